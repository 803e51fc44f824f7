package unnamed

import ir.fentatra.cartech.presentation.ui.ads.filters.SelectFiltersFragment

fun SelectFiltersCoroutine(fragment: SelectFiltersFragment): suspend qw0.() -> Unit {
    return {
        qz0.x(fragment, qh3.STARTED) {
            // These seven labels, in this order, form the flows passed to CombinedFlow together
            // with SuspendAction 27 for this fragment.
            val labels = arrayOf(
                fragment.viewModel.labels.brandLabel,
                fragment.viewModel.labels.modelLabel,
                fragment.viewModel.labels.bodyColorLabel,
                fragment.viewModel.labels.fuelTypeLabel,
                fragment.viewModel.labels.gearboxTypeLabel,
                fragment.viewModel.labels.trimLabel,
                fragment.viewModel.labels.adSortByLabel
            )
            val flows = kj0.A0(pq2.C(labels)).toTypedArray()
            b17.p(CombinedFlow(flows, 0), SuspendAction(27, null, fragment))
        }
    }
}
