/*
 * Binds a followed-experts screen rooted in a SwipeRefreshLayout: bind finds an included
 * not-logged-in view and binds it with FollowNotLoginBinding, then finds a RecyclerView, and
 * stores both along with the root. A null lookup ends in a NullPointerException naming the ID that
 * failed.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class FollowExpertBinding {
  private final SwipeRefreshLayout rootView;

  public final FollowNotLoginBinding noLoginBinding;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  private FollowExpertBinding(SwipeRefreshLayout rootView, FollowNotLoginBinding noLoginBinding,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.noLoginBinding = noLoginBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static FollowExpertBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.layout_no_login;
      View noLogin = ViewBindings.findChildViewById(rootView, id);
      if (noLogin == null) {
        break missingId;
      }
      // The included view is bound before the RecyclerView is looked up, so an error inside
      // FollowNotLoginBinding surfaces first.
      FollowNotLoginBinding noLoginBinding = FollowNotLoginBinding.bind(noLogin);

      id = R.id.recyclerView_followExpertResource;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, cast rather than looked up, so refreshLayout and
      // the private root hold one instance.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FollowExpertBinding((SwipeRefreshLayout) rootView, noLoginBinding, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
