/*
 * Keeps the items of a paged list in one flat list, where page p (counting from 1) occupies
 * indices (p-1)*pageSize through p*pageSize-1. Writing a page stamps each item with its page and
 * 1-based row number, and isReachEnd reads those row numbers. Page reads and drops use subList
 * views of the flat list. The subclass supplies the requester, which getRequester8page sets to the
 * wanted page and the first item's start tag.
 */
package com.welbelia.Module.moduleImpl.model.buzObj;

import androidx.annotation.Nullable;

import com.welbelia.utils.serverrequest.MutiPageRequester;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiPageBuzObjDataSet<TT extends PageBuzObj> {
    private List<TT> mBuzPageObjList;

    public void setBuzPageObjList(ArrayList<TT> buzPageObjList) {
        mBuzPageObjList = buzPageObjList;
    }

    public void setBuzPageObjList(List<TT> buzPageObjList) {
        mBuzPageObjList = buzPageObjList;
    }

    private MutiPageRequester mMultiPageRequester;
    private int mPageSize;


    /**
     * pageSize must be positive: zero makes getPagination8Index throw ArithmeticException on
     * division by zero.
     */
    public MultiPageBuzObjDataSet(int pageSize) {
        this.mPageSize = pageSize;
        mBuzPageObjList = new ArrayList<>();
    }


    /**
     * With a page size of 10, page 3 ends at index 29; page 0 or below gives null.
     */
    @Nullable
    private Integer getEndListIndexInPage(int page) {
        if (page > 0) {
            return page * mPageSize - 1;
        } else {
            return null;
        }
    }

    @Nullable
    private TT getLastBuzPageObj() {
        TT patrolTaskBean;
        try {
            patrolTaskBean = mBuzPageObjList.get(mBuzPageObjList.size() - 1);
        } catch (Exception e) {
            patrolTaskBean = null;
        }
        return patrolTaskBean;
    }

    /**
     * With a page size of 10, page 3 starts at index 20; page 0 or below gives 0.
     */
    private int getStartListIndexInPage(int page) {
        if (page > 0) {
            return (page - 1) * mPageSize;
        } else {
            return 0;
        }
    }


    public void clearPageBuzObjList() {
        mBuzPageObjList = new ArrayList<>();
    }

    public abstract MutiPageRequester createFirstPageRequester();


    /**
     * Converts a list index to its page first: index 25 with a page size of 10 is page 3, so pages
     * 3 and later are dropped.
     */
    public boolean dropPageSinceListIndex(int pageIndex) {
        return dropPageSincePagination(getPagination8Index(pageIndex));
    }

    public boolean dropPageSincePageBuzObj(TT patrolTaskBean) {
        return dropPageSincePagination(patrolTaskBean.getPagination());
    }

    /**
     * 删除指定分页及之后的数据
     */
    public boolean dropPageSincePagination(int pagination) {
        // Keeps only the pages before pagination. With a page size of 10 and pagination 3, page 2
        // ends at 19, so items 0–19 stay and the field holds a subList view. With only 15 items,
        // subList(0, 20) throws, false is returned and the list is unchanged.
        int page = pagination - 1;
        try {
            Integer startListIndexInPage = getEndListIndexInPage(page);
            if (startListIndexInPage == null) startListIndexInPage = 0;
            List<TT> patrolTaskBeanList = mBuzPageObjList.subList(0, startListIndexInPage + 1);
            mBuzPageObjList = patrolTaskBeanList;
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    public List<TT> getBuzPageObjList() {
        return mBuzPageObjList;
    }

    @Nullable
    public Integer getLatestPagination() {
        Integer lastestPagination;
        // With 23 items and a page size of 10, the last index 22 is on page 3. An empty list gives
        // null, which getNextPagination turns into 1.
        int size = getPageBuzObjListSize();
        if (size <= 0) {
            return null;
        }
        Integer lastIndex = size - 1;
        lastestPagination = getPagination8Index(lastIndex);
        return lastestPagination;
    }

    @Nullable
    public Integer getNextPagination() {
        Integer lastestPagination = getLatestPagination();
        return lastestPagination == null ? 1 : lastestPagination + 1;
    }

    @Nullable
    public TT getPageBuzObj8Position(int position) {
        TT patrolTaskBean;
        try {
            patrolTaskBean = mBuzPageObjList.get(position);
        } catch (Exception e) {
            patrolTaskBean = null;
        }
        return patrolTaskBean;
    }


    public List<TT> getPageBuzObjList() {
        return mBuzPageObjList;
    }

    /**
     * With a page size of 10 and 25 items, page 3 returns a view of items 20–24, and page 4 (start
     * 30) returns a new empty list.
     */
    public List<TT> getPageBuzObjList8page(int page) {
        int start = getStartListIndexInPage(page);
        Integer end = getEndListIndexInPage(page);
        if (end == null) return new ArrayList<>();

        final int mBuzPageObjListSize = mBuzPageObjList.size();
        if (mBuzPageObjListSize <= start) {
            return new ArrayList<>();
        } else {
            List<TT> patrolFeedbackBeanList;
            if (mBuzPageObjListSize > start && mBuzPageObjListSize <= end) {
                patrolFeedbackBeanList = mBuzPageObjList.subList(start, mBuzPageObjListSize);
            } else {
                patrolFeedbackBeanList = mBuzPageObjList.subList(start, end + 1);
            }
            return patrolFeedbackBeanList;
        }


    }

    public int getPageBuzObjListSize() {
        int size;
        try {
            size = mBuzPageObjList.size();
        } catch (Exception e) {
            size = 0;
        }
        return size;
    }

    public int getPagination8Index(int indexInList) {
        return indexInList / mPageSize + 1;
    }

    public MutiPageRequester getRequester8page(
            int page) {
        // Creates a new requester on every call. When the list is empty, get(0) throws, and the
        // start tag is left as the creator set it.
        mMultiPageRequester = createFirstPageRequester();
        mMultiPageRequester.setPage(page);
        try {
            String startTag = mBuzPageObjList.get(0).getStartTag();
            mMultiPageRequester.setDtNow(startTag);
        } catch (Exception e) {
        }
        return mMultiPageRequester;
    }

    public boolean isEmpty() {
        int pageBuzObjListSize = getPageBuzObjListSize();
        return pageBuzObjListSize == 0;
    }

    /**
     * With a page size of 10, a last item with row number 7 marks a short page, so this returns
     * true. A full last page (row 10) or an empty list gives false.
     */
    public boolean isReachEnd() {
        PageBuzObj lastBuzObj = getLastBuzPageObj();
        boolean reachEnd;
        try {
            int rowNumber = lastBuzObj.getRowNumber();
            reachEnd = rowNumber < mPageSize;
        } catch (Exception e) {
            reachEnd = false;
        }
        return reachEnd;
    }

    public void setPageBuzObjList4page(int page, List<TT> newTasks) {
        int indexInList = getStartListIndexInPage(page);
        int rowNumber = 0;

        // Visits exactly pageSize slots from the page start, so extra items in newTasks are
        // ignored. With a page size of 10, writing 4 items as page 2 into a 25-item list replaces
        // slots 10–13, then get(4) fails at slot 14 and slots 14–24 are removed.
        for (int i = indexInList; i < mPageSize + indexInList; i++) {
            /** 因为start是0，起始值是0*/
            int index = (i % mPageSize);
            rowNumber += 1;
            // Past the end of the list, items are appended; when newTasks runs out during
            // appending, the loop simply stops.
            if (mBuzPageObjList.size() <= i) {
                try {
                    TT _task = newTasks.get(index);
                    _task.setPagination(page);
                    _task.setRowNumber(rowNumber);
                    mBuzPageObjList.add(_task);
                } catch (Exception e) {
                    break;
                }
            } else {
                // Slots already in the list are overwritten in place and stamped with the page and
                // row number. If newTasks has no item for the slot, the page is short and so the last
                // one: the rest of the list is removed.
                try {
                    TT _task = newTasks.get(index);
                    _task.setPagination(page);
                    _task.setRowNumber(rowNumber);
                    mBuzPageObjList.set(i, _task);
                } catch (Exception e) {
                    mBuzPageObjList.subList(i, mBuzPageObjList.size()).clear();
                    break;
                }
            }
        }
    }


}
