/*
 * A BaseFragmentAdapter that builds a new PageFragment for each requested position, passing it the
 * same PageSource the adapter was built with.
 */
package unnamed;

public final class PageAdapter extends BaseFragmentAdapter {
    public final PageSource mFm;

    public PageAdapter(PageSource fm) {
        super(fm, null);
        mFm = fm;
    }

    @Override
    public final Object createFragment(int position) {
        PageFragment fragment = new PageFragment(mFm, position);

        return fragment;
    }
}
