/*
 * Binds a chat screen layout: bind finds a message EditText, a send ImageView and a RecyclerView
 * under the given root, in that order, and stores them in final fields with the root cast to
 * LinearLayout. The first lookup that returns null ends the search and raises a
 * NullPointerException carrying that view's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class ChatBinding {
  private final LinearLayout rootView;

  public final EditText messageEdit;

  public final ImageView sendImage;

  public final RecyclerView chatRecyclerView;

  private ChatBinding(LinearLayout rootView, EditText messageEdit, ImageView sendImage,
      RecyclerView chatRecyclerView) {
    this.rootView = rootView;
    this.messageEdit = messageEdit;
    this.sendImage = sendImage;
    this.chatRecyclerView = chatRecyclerView;
  }

  public static ChatBinding bind(View rootView) {
    int id;
    // Each null check breaks out of this labeled block, and id still holds the ID just tried, so
    // the exception names the first missing view rather than listing every missing one.
    missingId: {
      id = R.id.edit_chat_message;
      EditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.imageView_chat_send;
      ImageView sendImage = ViewBindings.findChildViewById(rootView, id);
      if (sendImage == null) {
        break missingId;
      }

      id = R.id.recyclerView_chat;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      return new ChatBinding((LinearLayout) rootView, messageEdit, sendImage, chatRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
