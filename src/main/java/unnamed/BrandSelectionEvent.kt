package unnamed

import ir.fentatra.cartech.data.local.models.Brand
import ir.fentatra.cartech.data.local.models.Model

/**
 * A row of the brand picker: a brand ([ArticleFeedItem]), a model of a search hit
 * ([ModelSelectionEvent]) or a trim of a search hit ([TrimHit]).
 */
abstract class BrandSelectionEvent {
    abstract fun getLabel(): String
}

/** A brand, whether the filter covers it, and whether it has models to pick from. */
class BrandSelection(@JvmField val brand: Brand, @JvmField val checked: Boolean = false, @JvmField val isSelectable: Boolean = true)

/** A model, whether the filter covers it, and whether it has trims to pick from. */
class CheckableModel(@JvmField val model: Model, @JvmField val checked: Boolean = false, @JvmField val isSelectable: Boolean = true)

/** The brand row. */
class ArticleFeedItem(@JvmField val brandSelection: BrandSelection) : BrandSelectionEvent() {
    override fun getLabel(): String = brandSelection.brand.text
}

/** A model row, with its brand. */
class ModelSelectionEvent(@JvmField val checkableModel: CheckableModel, @JvmField val brand: Brand) : BrandSelectionEvent() {
    override fun getLabel(): String = brand.text + " - " + checkableModel.model.text
}
