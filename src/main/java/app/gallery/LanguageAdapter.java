/*
 * Shows the languages in a RecyclerView and keeps one selected position; a tap moves the highlight
 * and reports the new position to the caller.
 */
package app.gallery;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import model.LanguageItem;

/**
 * The language list: one row per language (flag and texts), the selected row highlighted. A tap selects the row and
 * hands its position to onSelect.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Row> {
    private final List<LanguageItem> items;
    private final Function1 onSelect;
    /**
     * The position of the highlighted row; a value below zero highlights no row.
     */
    private int selected;

    public LanguageAdapter(List<LanguageItem> items, int selected, Function1 onSelect) {
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        LanguageItem item = items.get(position);
        row.flag.setImageResource(item.getFlag());
        row.name.setText(item.getName());
        row.nativeName.setText(item.getNativeName());
        row.sub.setText(item.getSub());
        // Both the selected state and the background are set on every bind, because rows are
        // reused and would otherwise keep another row's highlight.
        row.itemView.setSelected(position == selected);
        row.itemView.setBackgroundColor(position == selected ? Color.parseColor("#FFBBDEFB") : Color.TRANSPARENT);
        row.itemView.setOnClickListener(view -> {
            int previous = selected;
            // Reads the position at tap time rather than the position from bind time, which may be
            // stale after the list changes.
            selected = row.getBindingAdapterPosition();
            // Only the old and new rows are rebound, and the guard skips the old row when nothing
            // was selected before.
            if (previous >= 0) notifyItemChanged(previous);
            notifyItemChanged(selected);
            // The position is boxed to an Integer for the Function1 callback.
            onSelect.invoke(selected);
        });
    }

    /**
     * Holds a row's four views, looked up once when the row is created.
     */
    static final class Row extends RecyclerView.ViewHolder {
        final ImageView flag;
        final TextView name;
        final TextView nativeName;
        final TextView sub;

        Row(View view) {
            super(view);
            flag = view.findViewById(R.id.flagImage);
            name = view.findViewById(R.id.languageName);
            nativeName = view.findViewById(R.id.languageNativeName);
            sub = view.findViewById(R.id.languageSub);
        }
    }
}
