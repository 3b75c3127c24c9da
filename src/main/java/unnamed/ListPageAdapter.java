/*
 * Pager adapter whose items are PageItem objects built from the shared pageState and the requested
 * position.
 */
package unnamed;

public final class ListPageAdapter extends PagerAdapterBase {
    public final PageState pageState;

    public ListPageAdapter(PageState pageState) {
        super(pageState, null);
        this.pageState = pageState;
    }

    @Override
    public final Object createItem(int i) {
        return new PageItem(pageState, i);
    }
}
