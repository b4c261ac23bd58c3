/*
 * Adapter that shows each DataItem's URL as an image in a RecyclerView, loaded by Picasso at a
 * fixed width and a taller derived height. mDataset is shared by binding, item counting and the
 * long-press handler, and updateDataset replaces it and redraws every row. A tap reports the
 * item's position to the ImageClicked callback, and a long press reports its URL and view.
 */
package minimal.softapps.com.hdminimalisticwallpapers.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

import java.util.List;

import minimal.softapps.com.hdminimalisticwallpapers.ImageClicked;
import minimal.softapps.com.hdminimalisticwallpapers.R;
import minimal.softapps.com.hdminimalisticwallpapers.model.DataItem;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.MyViewHolder> {

    private List<DataItem> mDataset;
    private ImageClicked imageClicked;
    /**
     * Target width in pixels for Picasso's resize; the row height is derived from it.
     */
    private int width;

    /**
     * An old list other than the new one is cleared first, so a caller that still holds that
     * list sees it emptied.
     */
    public void updateDataset(List<DataItem> mDataset) {
        if (this.mDataset != mDataset) this.mDataset.clear();
        this.mDataset = mDataset;
        notifyDataSetChanged();
    }

    public WallpaperAdapter(List<DataItem> myDataset, ImageClicked imageClicked, int width) {
        mDataset = myDataset;
        this.imageClicked = imageClicked;
        this.width = width;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        // The cast needs wallpaper_item's root to be a LinearLayout, or it throws
        // ClassCastException.
        LinearLayout v = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wallpaper_item, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * Example: a width of 1080 gives round(1911.6) = 1912 as the height; onlyScaleDown keeps
     * smaller images from being enlarged, and centerCrop trims the edges to fill the box.
     */
    @Override
    public void onBindViewHolder( MyViewHolder holder, int position) {
        // Height is the width scaled to a roughly 16:9 portrait ratio
        Picasso.get().load(mDataset.get(position).getUrl()).resize(width,(int)Math.round(width * 1.77)).onlyScaleDown().centerCrop().into(holder.mImageView);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView mImageView;
        public MyViewHolder(LinearLayout v) {
            super(v);
            mImageView = v.findViewById(R.id.iv_wallpaper);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the holder's current adapter position, not the position it was bound
                    // at.
                    imageClicked.onImage(getAdapterPosition());
                }
            });
            mImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // A holder detached from the data has no position, so the press is consumed
                    // without indexing the list.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return true;
                    String url = mDataset.get(getAdapterPosition()).getUrl();
                    imageClicked.onHold(url,view);
                    return true;
                }
            });

        }
    }
}
