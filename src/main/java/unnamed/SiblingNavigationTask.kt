/*
 * Moves a pager one page back (direction 0) or forward (1) when that page exists. Other directions
 * run an empty scroll.
 */
package unnamed

class SiblingNavigationTask(val source: PageScrollState, val direction: Int) {

    suspend fun run() {
        when (direction) {
            // On the first page, direction 0 does nothing.
            0 -> if (source.currentPage - 1 >= 0) source.animateToPage(source.currentPage - 1)
            1 -> if (source.currentPage + 1 < source.pageCount) source.animateToPage(source.currentPage + 1)
            else -> source.scroll(ScrollPriority.Default) { }
        }
    }
}
