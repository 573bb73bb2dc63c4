/*
 * Collects a RecyclerView and two TextViews from under a LinearLayout root into final fields. bind
 * looks them up by id in a fixed order: the list, then textView_exchange_current_jinbi, then
 * textView_exchange_jinbi. It throws on the first absent one, so once a lookup fails the later ids
 * are never checked.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

/**
 * View Binding类用于以类型安全的方式轻松地与视图交互。
 */
public final class ExchangeBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView exchangeList;

    @NonNull
    public final TextView currentJinbiText;

    @NonNull
    public final TextView jinbiText;

    private ExchangeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView exchangeList,
            @NonNull TextView currentJinbiText, @NonNull TextView jinbiText) {
        this.rootView = rootView;
        this.exchangeList = exchangeList;
        this.currentJinbiText = currentJinbiText;
        this.jinbiText = jinbiText;
    }

    @NonNull
    public static ExchangeBinding bind(@NonNull View rootView) {
        // Stays assigned after the labeled block ends, so the throw can report which lookup came
        // back null.
        int id;
        missingId: {
            id = R.id.recyclerView_exchange;
            // The lookup is generic, so its result is cast to RecyclerView on assignment; a view
            // of another class under this id raises ClassCastException instead of taking the
            // missing-id path.
            RecyclerView exchangeList = ViewBindings.findChildViewById(rootView, id);
            if (exchangeList == null) {
                break missingId;
            }

            id = R.id.textView_exchange_current_jinbi;
            TextView currentJinbiText = ViewBindings.findChildViewById(rootView, id);
            if (currentJinbiText == null) {
                break missingId;
            }

            id = R.id.textView_exchange_jinbi;
            TextView jinbiText = ViewBindings.findChildViewById(rootView, id);
            if (jinbiText == null) {
                break missingId;
            }

            return new ExchangeBinding((LinearLayout) rootView, exchangeList, currentJinbiText,
                    jinbiText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
