/*
 * Asks a subclass for the next page when the user scrolls back to the top of a list that has at
 * least 20 items and overflows the screen. It does not ask while the subclass reports a load in
 * progress or no more pages.
 */
package com.peldavo.vivaradio.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PagListener extends RecyclerView.OnScrollListener {

    private LinearLayoutManager layoutManager;

    public PagListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition();


        // isLoading must turn true once loading starts, since every scroll event at the top passes
        // this check again.
        if (!isLoading() && !isLastPage()) {

            if ((firstVisibleItemPos == 0) && totalItemCount >= 20
                    && totalItemCount > visibleItemCount) {
                loadMoreItems();
            }

        }

    }

    public abstract void loadMoreItems();

    public abstract boolean isLoading();

    public abstract boolean isLastPage();
}
