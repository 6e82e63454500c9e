/*
 * Looks up the four views that EditBriefActivity marks with BindView and assigns them to its
 * fields; unbind sets them back to null. Each lookup is required, so a missing id or a view of the
 * wrong type fails with a message naming the field.
 */
package com.lorvevel.heyni.teacher.main.teacher.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.widget.GTitleBar;

public class EditBriefActivity_ViewBinding implements Unbinder {
  private EditBriefActivity target;

  @UiThread
  public EditBriefActivity_ViewBinding(EditBriefActivity target) {
    // The one-argument form searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBriefActivity_ViewBinding(EditBriefActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.input_num, "field 'numText'", TextView.class);
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBriefActivity target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editText = null;
    target.numText = null;
    target.rootView = null;
  }
}
