/*
 * Provides the catalog searches and lookups behind the ads filter's pickers. Each search runs raw
 * SQL through Room on a read-only connection outside a transaction, binds the pattern and limit by
 * position, and reads each row by column index into a Brand, Model or Trim. The counts, the brand
 * lookup and the Flows forward to the catalog DAO. The Flows from modelsOf and trimsOf are what
 * the filter manager's toggles read once with first() to learn a brand's models or a model's
 * trims.
 */
package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.data.local.models.Brand
import ir.fentatra.cartech.data.local.models.Model
import ir.fentatra.cartech.data.local.models.Trim
import kotlinx.coroutines.flow.Flow

/** Persian and Arabic digits as English ones, so "۲۰۶" finds "206". */
fun toEnglishDigits(text: String): String = buildString {
    // Both digit ranges are contiguous, so the offset from the range's zero is added to '0': '۶'
    // minus '۰' is 6, which gives '6'. Any other character is copied as it is.
    for (c in text) append(
        when (c) {
            in '۰'..'۹' -> '0' + (c - '۰')
            in '٠'..'٩' -> '0' + (c - '٠')
            else -> c
        }
    )
}

/**
 * The brand, model and trim catalog of the lookup tables, for the ads filter's pickers and the
 * text search (the code reaches it as the filter manager's repository). The LIKE searches take a
 * pattern already wrapped in %, and match names, texts and keywords with their spaces and
 * zero-width non-joiners left out.
 */
class CatalogSearch(private val database: AppDatabase) {
    private val dao get() = database.getCatalogDao()

    private suspend fun <T> query(sql: String, bind: SQLiteStatement.() -> Unit, row: SQLiteStatement.() -> T): List<T> =
        performSuspending(database, true, false) { connection ->
            connection.prepare(sql).use { statement ->
                statement.bind()
                // step() returns true while a row is ready, and each row is mapped before the next
                // step. The use block closes the statement even when mapping throws.
                buildList { while (statement.step()) add(statement.row()) }
            }
        }

    /**
     * Only the column is squeezed; the bound pattern is compared exactly as the caller passes it.
     */
    private fun squeezed(column: String) = "REPLACE(REPLACE($column, ' ', ''), char(8204), '')"

    /**
     * Reads by position in the order of searchBrands' SELECT. Keywords and icon may be NULL and
     * become null.
     */
    private fun SQLiteStatement.brand() = Brand(getLong(0).toInt(), getText(1), if (isNull(2)) null else getText(2),
        if (isNull(3)) null else getText(3), getText(4), getLong(5).toInt(), getLong(6).toInt())

    /**
     * searchModels and getModel both depend on this column order, so their SELECTs must keep it in
     * step.
     */
    private fun SQLiteStatement.model() = Model(getLong(0).toInt(), getText(1), if (isNull(2)) null else getText(2),
        getText(3), getLong(4).toInt(), getLong(5).toInt())

    private fun SQLiteStatement.trim() = Trim(getLong(0).toInt(), getText(1), getText(2), getLong(3).toInt())

    /**
     * The one pattern is bound three times, once for each OR branch, and the limit is bound
     * fourth. Results are sorted by the brand's order column.
     */
    suspend fun searchBrands(like: String, limit: Int): List<Brand> = query(
        "SELECT id, name, keywords, icon, text, `order`, ad_category_id FROM brands WHERE ${squeezed("name")} LIKE ? OR ${squeezed("text")} LIKE ? " +
            "OR ${squeezed("IFNULL(keywords, '')")} LIKE ? ORDER BY `order` LIMIT ?",
        { bindText(1, like); bindText(2, like); bindText(3, like); bindLong(4, limit.toLong()) },
    ) { brand() }

    suspend fun searchModels(like: String, limit: Int): List<Model> = query(
        "SELECT id, name, keywords, text, `order`, brand_id FROM models WHERE ${squeezed("name")} LIKE ? OR ${squeezed("text")} LIKE ? " +
            "OR ${squeezed("IFNULL(keywords, '')")} LIKE ? ORDER BY `order` LIMIT ?",
        { bindText(1, like); bindText(2, like); bindText(3, like); bindLong(4, limit.toLong()) },
    ) { model() }

    /**
     * Trims have no keywords column and no ORDER BY, so the order of hits is whatever SQLite
     * yields.
     */
    suspend fun searchTrims(like: String, limit: Int): List<Trim> = query(
        "SELECT id, name, text, model_id FROM trims WHERE ${squeezed("name")} LIKE ? OR ${squeezed("text")} LIKE ? LIMIT ?",
        { bindText(1, like); bindText(2, like); bindLong(3, limit.toLong()) },
    ) { trim() }

    /**
     * firstOrNull returns null when no model has this id.
     */
    suspend fun getModel(id: Int): Model? = query(
        "SELECT id, name, keywords, text, `order`, brand_id FROM models WHERE id = ? LIMIT 1", { bindLong(1, id.toLong()) },
    ) { model() }.firstOrNull()

    /** The brand of the given id (the code calls this getModelsByBrandId). */
    suspend fun getModelsByBrandId(brandId: Int): Brand? = dao.invokeStreamModels(brandId)

    /**
     * associate keeps the last row if a brand id repeats.
     */
    suspend fun getModelCountsByBrand(brandIds: List<Int>): Map<Int, Int> =
        dao.syncModelList(brandIds).associate { it.brandId to it.modelCount }

    suspend fun getTrimCountsByModel(modelIds: List<Int>): Map<Int, Int> =
        dao.cancelTrimsByModelIds(modelIds).associate { it.modelId to it.trimCount }

    /**
     * The category id passed is the enum ordinal plus one, so the first declared vehicle type asks
     * for 1.
     */
    fun brandsOf(type: VehicleType): Flow<List<Brand>> = dao.invokeDeriveBrands(type.ordinal + 1)

    fun modelsOf(brandId: Int): Flow<List<Model>> = dao.invokeEmitModels(brandId)

    fun trimsOf(modelId: Int): Flow<List<Trim>> = dao.invokeRetrieveTrims(modelId)
}
