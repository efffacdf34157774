package com.lxj.logisticscompany;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Load-more at the bottom of a paged list (pages of 10), as the user scrolls there. */
public final class LoadMore {
    private LoadMore() {
    }

    /**
     * Waits for the first page, lets one load-more fail as with no network, then scrolls to the
     * bottom until every one of the total rows is in, none skipped.
     */
    public static void afterAFailure(AppTest test, RecyclerView list, int total) {
        AppTest.waitFor(() -> list.getAdapter().getItemCount() == 10);
        test.offline();
        int toasts = ShadowToast.shownToastCount();
        toBottom(list);
        AppTest.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        test.online();
        while (list.getAdapter().getItemCount() < total) {
            int rows = list.getAdapter().getItemCount();
            AppTest.waitFor(() -> {
                toBottom(list);
                return list.getAdapter().getItemCount() > rows;
            });
        }
        assertEquals(total, list.getAdapter().getItemCount());
    }

    /** Lays the list out shorter than a page of rows, goes back up a little and scrolls down to its end. */
    private static void toBottom(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
        list.scrollBy(0, -50);
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
