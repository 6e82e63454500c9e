/*
 * Connects the activity's annotated fields and its click handler to the views of its layout, and
 * undoes this on unbind. The constructor looks up each id under the source view, fails if a view
 * is missing or has the wrong type, and assigns it to the target's field. Each of the three
 * buttons also gets a debouncing listener that forwards to onViewClicked. The button views are
 * kept here so unbind can detach their listeners after clearing the target's fields.
 */
package com.lorvevel.heyni.teacher.main.me.bookdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.widget.GTitleBar;

public class BookDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the bindings as cleared.
   */
  private BookDetailActivity target;

  /**
   * The clickable views are kept only so their listeners can be removed in unbind.
   */
  private View leftBtnView;

  private View rightBtnView;

  private View addCalendarView;

  @UiThread
  public BookDetailActivity_ViewBinding(BookDetailActivity target) {
    // The window's decor view is the root, so the whole activity hierarchy is searched; the
    // content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a GTitleBar; the quoted
    // description is used in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    view = Utils.findRequiredView(source, R.id.book_detail_left_btn, "field 'bookDetailLeftBtn' and method 'onViewClicked'");
    target.bookDetailLeftBtn = Utils.castView(view, R.id.book_detail_left_btn, "field 'bookDetailLeftBtn'", Button.class);
    leftBtnView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_detail_right_btn, "field 'bookDetailRightBtn' and method 'onViewClicked'");
    target.bookDetailRightBtn = Utils.castView(view, R.id.book_detail_right_btn, "field 'bookDetailRightBtn'", Button.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bookLearnTime = Utils.findRequiredViewAsType(source, R.id.book_learn_time, "field 'bookLearnTime'", TextView.class);
    target.bookWeek = Utils.findRequiredViewAsType(source, R.id.book_week, "field 'bookWeek'", TextView.class);
    target.bookTime = Utils.findRequiredViewAsType(source, R.id.book_time, "field 'bookTime'", TextView.class);
    target.bookTips = Utils.findRequiredViewAsType(source, R.id.book_tips, "field 'bookTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.book_add_calendar, "field 'bookAddCalendar' and method 'onViewClicked'");
    target.bookAddCalendar = Utils.castView(view, R.id.book_add_calendar, "field 'bookAddCalendar'", Button.class);
    addCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tipsContent = Utils.findRequiredViewAsType(source, R.id.tips_content, "field 'tipsContent'", TextView.class);
    target.tipsTitle = Utils.findRequiredViewAsType(source, R.id.tips_title, "field 'tipsTitle'", TextView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", TextView.class);
    target.studentAvatar = Utils.findRequiredViewAsType(source, R.id.student_avatar, "field 'studentAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetailActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.bookDetailLeftBtn = null;
    target.bookDetailRightBtn = null;
    target.bookLearnTime = null;
    target.bookWeek = null;
    target.bookTime = null;
    target.bookTips = null;
    target.bookAddCalendar = null;
    target.tipsContent = null;
    target.tipsTitle = null;
    target.studentName = null;
    target.studentAvatar = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    addCalendarView.setOnClickListener(null);
    addCalendarView = null;
  }
}
