/*
 * Binds each row of an album cursor to an inflated list item, showing the album's display name,
 * its media count and a cover thumbnail loaded through the shared selection spec's image engine.
 * setSelectedId stores the chosen album id and forces every visible row to rebind, and bindView
 * compares each row's album id against it to paint that row with the themed highlight colour.
 */
package app.album;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsarel.R;
import com.selsarel.matisse.lxj.matisse.internal.entity.Album;

import java.io.File;

import com.selsarel.matisse.lxj.matisse.internal.entity.SelectionSpec;

//相册列表适配
public class AlbumAdapter extends CursorAdapter{
    private String selectedId = null;
    private int selectedBgColor = 0;
    private final Drawable placeholderDrawable;

    public AlbumAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        // Both theme attributes come from one TypedArray: index 0 is the thumbnail placeholder and
        // index 1 the selected-row colour, which falls back to 0 (transparent) when the theme
        // lacks it. recycle must come after both reads.
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{R.attr.album_thumbnail_placeholder, R.attr.album_dropdown_selected_bg});
        placeholderDrawable = ta.getDrawable(0);
        selectedBgColor = ta.getColor(1,0);
        ta.recycle();
    }

    /**
     * 选中新的目录
     */
    public void setSelectedId(String albumId) {
        this.selectedId = albumId;
        notifyDataSetChanged();
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        Album album = Album.valueOf(cursor);
        // Recycled row views keep their last background, so the else branch resets it to 0. A null
        // selectedId highlights no row.
        if (this.selectedId != null && this.selectedId.equals(album.getId())) {
            view.setBackgroundColor(selectedBgColor);
        } else {
            view.setBackgroundColor(0);
        }

        TextView mAlbumName = (TextView) view.findViewById(R.id.album_name);
        mAlbumName.setText(album.getDisplayName(context));
        TextView mAlbumMediaCount = (TextView) view.findViewById(R.id.album_media_count);
        mAlbumMediaCount.setText(String.valueOf(album.getCount()));

        // The thumbnail is requested at the grid cell's pixel size, and the cover path is turned
        // into a file Uri.
        int size = context.getResources().getDimensionPixelSize(R.dimen.media_grid_size);
        SelectionSpec.getInstance().imageEngine
                .loadThumbnail(context, size, placeholderDrawable
                        , (ImageView) view.findViewById(R.id.album_cover), Uri.fromFile(new File(album.getCoverPath())));
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // attachToRoot is false because the list view adds the returned row itself.
        return LayoutInflater.from(context).inflate(R.layout.album_list_item, viewGroup, false);
    }
}
