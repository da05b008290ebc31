// Stand-in for github.nisrulz.recyclerviewhelper.RVHViewHolder (RecyclerViewHelper, JitPack only,
// served by no registry): a view holder told when it is picked up and let go.
package github.nisrulz.recyclerviewhelper;

public interface RVHViewHolder {
    /** The item was picked up for dragging or swiping (an ItemTouchHelper action state). */
    void onItemSelected(int actionState);

    /** The item was let go. */
    void onItemClear();
}
