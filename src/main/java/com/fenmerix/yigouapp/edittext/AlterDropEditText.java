/*
 * A composite input widget that inflates an edit field and an image button into itself, and
 * separately inflates a list that serves as the content of a popup. The constructor reads styled
 * attributes for the button image, drop mode and hint, and onFinishInflate applies them once the
 * child views exist. setAdapter must run before the image is tapped, because onClick uses the
 * popup that only setAdapter creates. Picking a list item copies its text into the field and
 * closes the popup.
 */
package com.fenmerix.yigouapp.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.fenmerix.wischong.ResourceStyleableIds;
import com.fenmerix.wischong.R;

public class AlterDropEditText extends FrameLayout implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	private EditText editText;
	private ImageView imageView;
	private AlterWrapListView listView;
	private PopupWindow popupWindow;
	private int dropMode;
	private int errorImageResId;
	private String hintText;

	public AlterDropEditText(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AlterDropEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		LayoutInflater.from(context).inflate(R.layout.alter_edit_layout, this);
		listView = (AlterWrapListView) LayoutInflater.from(context).inflate(
				R.layout.alter_pop_view, null);
		TypedArray attrNumbers = context.obtainStyledAttributes(attrs,
				ResourceStyleableIds.styleableIdsA, defStyle, 0);
		// Index 0 of the styleable array; falls back to the launcher icon when the attribute is
		// absent.
		errorImageResId = attrNumbers.getResourceId(0, R.drawable.ic_launcher);
		// Defaults to 0, the mode in which onLayout sizes the list to this view's width.
		dropMode = attrNumbers.getInt(1, 0);
		// May be null; onFinishInflate applies the hint only when it is non-empty.
		hintText = attrNumbers.getString(2);
		attrNumbers.recycle();
	}

	public String getText() {
		return editText.getText().toString();
	}

	public void setAdapter(BaseAdapter adapter) {
		listView.setAdapter(adapter);
		// -2 is WRAP_CONTENT for both width and height; each call builds a new popup that replaces
		// the previous one.
		popupWindow = new PopupWindow(listView, -2, -2);
		popupWindow.setBackgroundDrawable(new ColorDrawable(
				android.R.color.transparent));
		popupWindow.setFocusable(true);
	}


	public void setInputEnabled(Boolean canInput) {
		this.editText.setEnabled(canInput);
		this.imageView.setEnabled(canInput);
	}


	public void setText(String text) {
		editText.setText(text);
	}

	@Override
	public void onClick(View paramView) {
		if (paramView.getId() == R.id.dropview_image) {
			if (this.popupWindow.isShowing()) {
				popupWindow.dismiss();
			} else {
				// Anchors the popup below this whole widget rather than the image, offset 5 pixels
				// down.
				this.popupWindow.showAsDropDown(AlterDropEditText.this, 0, 5);
			}
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		editText = ((EditText) findViewById(R.id.dropview_edit));
		imageView = ((ImageView) findViewById(R.id.dropview_image));
		editText.setSelectAllOnFocus(true);
		// The constructor has already set errorImageResId, because inflation finishes only after
		// the constructor returns.
		imageView.setImageResource(errorImageResId);

		if (!TextUtils.isEmpty(hintText)) {
			editText.setHint(hintText);
		}
		imageView.setOnClickListener(this);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The field shows the item's toString form, so the adapter's items decide what text
		// appears.
		editText.setText(listView.getAdapter().getItem(position).toString());
		popupWindow.dismiss();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// In mode 0 the drop-down list takes this view's width
		if ((changed) && (dropMode == 0))
			listView.setListWidth(getMeasuredWidth());
	}

}
