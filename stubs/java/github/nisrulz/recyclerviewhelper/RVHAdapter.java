// Stand-in for github.nisrulz.recyclerviewhelper.RVHAdapter (RecyclerViewHelper, JitPack only,
// served by no registry): an adapter whose items can be dragged and swiped away.
package github.nisrulz.recyclerviewhelper;

public interface RVHAdapter {
    /** The item was dragged from one position to another; true if the adapter moved it. */
    boolean onItemMove(int fromPosition, int toPosition);

    /** The item was swiped away in the given ItemTouchHelper direction. */
    void onItemDismiss(int position, int direction);
}
