/*
 * Records where each row of a RecyclerView or ListView sits on screen, as one ViewParams per
 * adapter position in a static list that getParams reads back by position. collectViewParams must
 * run first. It rebuilds the list from the currently attached child views and pads positions that
 * are off screen with zero-sized entries. The list is shared by all callers until clear runs or
 * the next collectViewParams that reaches the rebuild replaces it.
 */
package app.viewposition;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.magical.ViewParams;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewPositionHelper {

    /**
     * Raw list of ViewParams in adapter-position order, which is why getParams casts each entry.
     */
    private static final List cache = new ArrayList();

    public static void clear() {
        if (cache.size() > 0) {
            cache.clear();
        }
    }

    /**
     * Prepends firstVisible nulls and appends totalCount-1-lastVisible nulls. For example, with 20
     * items and rows 5 to 9 attached as five children, 5 + 5 + 10 gives 20 entries, so each index
     * equals its position.
     */
    private static void padWithNulls(List list, int totalCount, int firstVisible, int lastVisible) {
        if (firstVisible > 0) {
            for (int i = firstVisible - 1; i >= 0; i--) {
                list.add(0, null);
            }
        }

        if (lastVisible < totalCount) {
            for (int i = totalCount - 1 - lastVisible; i >= 1; i--) {
                list.add(null);
            }
        }
    }

    public static void collectViewParams(ViewGroup viewGroup, int statusBarHeight) {
        List list = new ArrayList();
        final int count;
        if (viewGroup instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) viewGroup;
            count = recyclerView.getChildCount();
        } else if (viewGroup instanceof ListView) {
            ListView listView = (ListView) viewGroup;
            count = listView.getChildCount();
        } else {
            throw new IllegalArgumentException(viewGroup.getClass().getCanonicalName() + " Must be " + RecyclerView.class + " or " + ListView.class);
        }

        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            if (child != null) {
                list.add(child);
            }
        }

        final int totalCount;
        final int firstVisibleItemPosition;
        int lastVisibleItemPosition;
        if (viewGroup instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) viewGroup;
            // The layout manager is cast to GridLayoutManager, so a RecyclerView needs that
            // manager or a subclass of it. A null manager returns early and leaves the previous
            // cache in place.
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            totalCount = layoutManager.getItemCount();
            firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        } else {
            ListView listView = (ListView) viewGroup;
            Adapter listAdapter = listView.getAdapter();
            if (listAdapter == null) {
                // Returning here also leaves the previous cache untouched.
                return;
            }

            totalCount = listAdapter.getCount();
            firstVisibleItemPosition = listView.getFirstVisiblePosition();
            lastVisibleItemPosition = listView.getLastVisiblePosition();
        }

        // 在第一个可见项之前和最后一个可见项之后补 null，使列表下标与 position 对应。
        if (lastVisibleItemPosition > totalCount) {
            // Clamped so that the trailing padding count in padWithNulls cannot go below zero from
            // an overly large last position.
            lastVisibleItemPosition = totalCount - 1;
        }

        padWithNulls(list, totalCount, firstVisibleItemPosition, lastVisibleItemPosition);

        cache.clear();

        for (int i = 0; i < list.size(); i++) {
            View child = (View) list.get(i);
            ViewParams params = new ViewParams();
            // A padded null becomes a zero-sized rectangle at 0,0.
            if (child == null) {
                params.setLeft(0);
                params.setTop(0);
                params.setWidth(0);
                params.setHeight(0);
            } else {
                int[] locations = new int[2];
                child.getLocationOnScreen(locations);
                params.setLeft(locations[0]);
                // The top is shifted up by statusBarHeight, measuring it from below the status
                // bar.
                params.setTop(locations[1] - statusBarHeight);
                params.setWidth(child.getWidth());
                params.setHeight(child.getHeight());
            }
            cache.add(params);
        }
    }

    public static ViewParams getParams(int position) {
        // Positions past the cached size give null.
        if (cache.size() > position) {
            return (ViewParams) cache.get(position);
        }
        return null;
    }
}
