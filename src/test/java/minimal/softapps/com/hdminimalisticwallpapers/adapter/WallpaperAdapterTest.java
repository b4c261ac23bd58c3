/*
 * Checks WallpaperAdapter under Robolectric, with the test class as click listener so every
 * callback lands in one ordered list. One test lays out a two-column grid, logs Picasso requests,
 * taps and long-presses a cell and checks the whole record; the other shows that updateDataset
 * empties the list it replaces.
 */
package minimal.softapps.com.hdminimalisticwallpapers.adapter;

import static org.junit.Assert.*;

import android.support.v7.widget.*;
import android.view.View;

import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

import minimal.softapps.com.hdminimalisticwallpapers.*;
import minimal.softapps.com.hdminimalisticwallpapers.model.DataItem;

@RunWith(RobolectricTestRunner.class)
public class WallpaperAdapterTest implements ImageClicked {

    /**
     * Picasso requests and listener callbacks, in arrival order.
     */
    private final List<Object> reported = new ArrayList<>();
    private final List<DataItem> items = new ArrayList<>(
            Arrays.asList(new DataItem("http://localhost/0"), new DataItem("http://localhost/1")));
    private final WallpaperAdapter adapter = new WallpaperAdapter(items, this, 300);

    @Override
    public void onImage(int position) {
        reported.add(position);
    }

    @Override
    public void onHold(String url, View view) {
        reported.addAll(Arrays.asList(url, view));
    }

    @Test
    public void gridLoadsEachUrlAndReportsTapAndLongPress() {
        Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).requestTransformer(
                request -> { reported.add(request + " " + request.onlyScaleDown); return request; }).build());
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        grid.setLayoutManager(new GridLayoutManager(grid.getContext(), 2));
        grid.setAdapter(adapter);
        // With 600 pixels over two columns, both items are laid out, so getChildAt(1) is the cell
        // for position 1.
        grid.layout(0, 0, 600, 1000);
        View image = grid.getChildAt(1).findViewById(R.id.iv_wallpaper);
        image.performClick();
        assertTrue(image.performLongClick());
        assertEquals(Arrays.asList("Request{http://localhost/0 resize(300,531) centerCrop} true",
                "Request{http://localhost/1 resize(300,531) centerCrop} true",
                1, "http://localhost/1", image), reported);
        // Handing the adapter its own list must still leave two items.
        adapter.updateDataset(items);
        image.performLongClick();
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void updateDatasetEmptiesReplacedList() {
        // A copy is passed because the old list gets cleared.
        adapter.updateDataset(new ArrayList<>(items.subList(0, 1)));
        assertTrue(items.isEmpty());
        assertEquals(1, adapter.getItemCount());
    }
}
