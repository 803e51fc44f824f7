/*
 * Mode 0 collects one source flow, chosen by index, into an EmitterBox over a shared channel and
 * decrements a shared counter when the collection ends, whether it finishes, throws or is
 * cancelled. Mode 1 normalises a search query, looks up matching models with the index as a
 * parameter, and pairs each model with whether it has a positive count.
 */
package unnamed

import ir.fentatra.cartech.data.local.models.Model
import java.util.concurrent.atomic.AtomicInteger

// Mode 0 collects one flow into a shared channel; mode 1 searches models by name and marks those with entries.
class ModelSearchLoader private constructor(
    private val mode: Int,
    private val index: Int,
    private val sources: Array<DataFlow>?,
    private val counter: AtomicInteger?,
    private val context: SupportChannel?,
    private val viewModel: CarFilterViewModel?,
    private val query: String?,
) {
    constructor(sources: Array<DataFlow>, index: Int, counter: AtomicInteger, context: SupportChannel) :
        this(0, index, sources, counter, context, null, null)

    constructor(viewModel: CarFilterViewModel, query: String, index: Int) :
        this(1, index, null, null, null, viewModel, query)

    suspend operator fun invoke(): Any = when (mode) {
        0 -> runAll()
        else -> fetchModelCounts()
    }

    suspend fun runAll() {
        val context = context!!
        try {
            // Because the decrement sits in finally, a failing source still counts as finished,
            // and only the call that brings the counter to 0 closes the channel.
            sources!![index].collect(EmitterBox(index, 0, context))
        } finally {
            // the last finished source closes the channel
            if (counter!!.decrementAndGet() == 0) context.close(null)
        }
    }

    suspend fun fetchModelCounts(): List<ModelCount> {
        val repository = viewModel!!.repository
        // Digits are converted first, then spaces and U+200C characters are removed, so different
        // spacings of the same query yield one pattern.
        val fixed = CarFilterViewModel.toEnglishDigits(query!!).replace(" ", "").replace("\u200c", "").replace("\u200c", "")
        // The query is wrapped in percent wildcards for a contains match, for example "ab 12"
        // becomes "%ab12%".
        val pattern = "%$fixed%"
        val models = repository.fetchWithParams(index, pattern) as List<Model>
        // An empty search returns early and skips the count lookup.
        if (models.isEmpty()) return emptyList()
        val ids = models.map { it.id }
        val counts = repository.getModelCountsByBrand(ids) as Map<Int, Int>
        return models.map { model ->
            val count = counts[model.id] ?: 0
            ModelCount(model, count > 0)
        }
    }
}
