package unnamed;

/** An ad category on the new-ad sheet: its id (the value passed on), its name and its icon. */
public final class CategoryItem {
    public final String value;
    public final String title;
    public final int iconRes;

    public CategoryItem(String value, String title, int iconRes) {
        this.value = value;
        this.title = title;
        this.iconRes = iconRes;
    }
}
