/*
 * Looks up a thumbnail image, a title text and a card view in the item view once, so binding code
 * can reach them without repeating the lookups.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final TextView title;
    public final MaterialCardView card;
    public CardViewHolder(View view) {
        super(view);
        // A view that is not found leaves its field null, while a view of another type makes the
        // cast throw ClassCastException.
        View findViewById = view.findViewById(2131362205);
        this.thumbnail = (ImageView) findViewById;
        View findViewById2 = view.findViewById(2131362576);
        this.title = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131361954);
        this.card = (MaterialCardView) findViewById3;
    }
}
