package unnamed

import kotlinx.coroutines.CoroutineScope

class ServerResponseCollector(
    private val caseIndex: Int,
    private val viewModel: SessionViewModel
) {
    /**
     * caseIndex 0 pages suggested ads. Any other value pages tags.
     */
    suspend fun collect(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val apolloClient = viewModel.repository.apolloClient
                // The cursor lambda yields null when hasNext is false. Suggested ad edges may be
                // null, which gives a null item list.
                val unpackedPager = GraphQlRepository.createPager(
                    { cursor -> apolloClient.query(SuggestedAdsQuery(cursor)) },
                    { data -> with(apolloClient) { data.ads.edges?.map { edge -> edge.node.toListingItemModel() } } },
                    { data -> data.ads.pageInfo.takeIf { it.hasNext }?.nextCursor },
                    "\u067e\u0627\u0633\u062e\u06cc \u0627\u0632 \u0633\u0631\u0648\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f"
                )
                // Items are dropped here. Collecting only drives the pager through its pages.
                unpackedPager.collect { }
            }

            else -> {
                val apolloClient = viewModel.repository.apolloClient
                val unpackedPager = GraphQlRepository.createPager(
                    { cursor -> apolloClient.query(TagsQuery(cursor)) },
                    { data -> with(apolloClient) { data.tags.edges.map { edge -> edge.node.toTagModel() } } },
                    { data -> data.tags.pageInfo.takeIf { it.hasNext }?.nextCursor },
                    "\u067e\u0627\u0633\u062e\u06cc \u0627\u0632 \u0633\u0631\u0648\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f",
                )

                val collector = ConfigCollector(viewModel)
                // Tag pages are handed to ConfigCollector.
                unpackedPager.collect(collector)
            }
        }
    }
}
