/*
 * Binds the promotion detail screen's seven required views to typed fields, so the screen can fill
 * in the image, text fields and link and toggle the progress bar. inflate builds
 * fragment_promotion_detail and passes it to bind. bind either returns a holder with every field
 * set or throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

/**
 * Holds the views of the promotion detail layout: image, title, dates, content and link.
 */
public final class PromotionDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView url;

  private PromotionDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn, @NonNull TextView content, @NonNull TextView date, @NonNull ImageView image, @NonNull ProgressBar progressBar, @NonNull TextView title, @NonNull TextView url) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.content = content;
    this.date = date;
    this.image = image;
    this.progressBar = progressBar;
    this.title = title;
    this.url = url;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params, and attaching happens below by hand. If
    // attachToParent is true with a null parent, addView fails there.
    View root = inflater.inflate(R.layout.fragment_promotion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionDetailBinding bind(@NonNull View rootView) {
    // id holds the lookup currently in progress, so a null result can be reported by name after
    // the break.
    int id;
    missingId: {
      // Checks run in this order and stop at the first miss. If both content and url were absent,
      // the message would name content.
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // All seven views were found; the root must be a ConstraintLayout for this cast to succeed.
      return new PromotionDetailBinding((ConstraintLayout) rootView, backBtn, content, date, image, progressBar, title, url);
    }
    // getResourceName turns the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
