/*
 * Collects six views under a LinearLayout root: a text input, an image view, two LinearLayout
 * sections, a recycler list and a text view. bind resolves their ids in a fixed order and stops at
 * the first that is missing, reporting its resource name. Otherwise it casts the root and builds
 * the holder. The fields are final, so the holder always points at the views found at bind time.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class SearchBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Found by its own id, independent of searchLayout. Both are LinearLayouts, so only the
   * constructor's argument order decides which field gets which view.
   */
  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView searchText;

  private SearchBinding(@NonNull LinearLayout rootView, @NonNull EditText searchInput,
      @NonNull ImageView backIcon, @NonNull LinearLayout searchLayout,
      @NonNull LinearLayout noDataLayout, @NonNull RecyclerView resultList,
      @NonNull TextView searchText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.backIcon = backIcon;
    this.searchLayout = searchLayout;
    this.noDataLayout = noDataLayout;
    this.resultList = resultList;
    this.searchText = searchText;
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A failed lookup leaves id at the failing value. For example, if etSearch exists but ivBack
      // does not, the message names ivBack and the four later ids are never searched.
      id = R.id.etSearch;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.nodataLl;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // Argument order follows the constructor, and the two LinearLayouts share a type, so
      // swapping them would still compile.
      return new SearchBinding((LinearLayout) rootView, searchInput, backIcon, searchLayout,
          noDataLayout, resultList, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
