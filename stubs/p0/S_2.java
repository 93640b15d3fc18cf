// Stand-in: androidx.compose.foundation.lazy.layout's nearest-range state under its short name:
// the item range around the first visible item, a sliding window with extra items either side.
package p0;

public class S_2 {
    public final int first;
    public final int last;

    public S_2(int firstVisibleItem, int slidingWindowSize, int extraItemCount) {
        int start = firstVisibleItem / slidingWindowSize * slidingWindowSize;
        this.first = Math.max(start - extraItemCount, 0);
        this.last = start + slidingWindowSize + extraItemCount;
    }
}
