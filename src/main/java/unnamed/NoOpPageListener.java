/*
 * Page-change callback in which every override has an empty body, so any page event passed to it
 * is ignored.
 */
package unnamed;

public final class NoOpPageListener extends OnPageChangeCallback {
    @Override
    public void a(int i) {

    }

    @Override
    public void onPageScrolled(int i, float offset, int offsetPixels) {

    }

    @Override
    public void c(int i) {

    }
}
