/*
 * A RecyclerView scroll listener that calls loadMoreItems when the list is scrolled to its end.
 * Subclasses supply the loading and last-page state that gates each call.
 */
package com.mibetor.ciyashop_seller.Utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class paginationListener extends RecyclerView.OnScrollListener {

    public static final int PAGE_START = 1;
    private static final int PAGE_SIZE = 10;
    private LinearLayoutManager layoutManager;

    public paginationListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

        // onScrolled runs on every scroll step, so isLoading must turn true inside loadMoreItems,
        // or the same page is requested again.
        if (!isLoading() && !isLastPage()) {
            // Example: with 10 items, the first visible at 6 and 4 on screen, 6 + 4 >= 10 triggers
            // a load. A list of fewer than 10 items never triggers. A first position of -1
            // (nothing laid out) is skipped.
            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount
                    && pastVisiblesItems >= 0 && totalItemCount >= PAGE_SIZE) {
                loadMoreItems();
            }
        }
    }

    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
