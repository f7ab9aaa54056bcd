// Stand-in for the BottomSheet library: a dialog at the bottom of the screen with a title and a list or grid of items to pick.
package com.cocosw.bottomsheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a plain Dialog in place of the library's own sheet. The Builder keeps ids, icons and
 * labels in three parallel lists, one entry per sheet call. show() lays out an optional title over
 * a GridView of one column, or three after grid(), and pins the window full width to the bottom. A
 * tapped item passes its id to the listener, then dismisses the sheet.
 */
public class BottomSheet extends Dialog {

    private BottomSheet(Context context) {
        super(context);
    }

    public static class Builder {

        private final Activity activity;
        private final List<Integer> ids = new ArrayList<>();
        private final List<Drawable> icons = new ArrayList<>();
        private final List<CharSequence> labels = new ArrayList<>();
        private CharSequence title;
        private DialogInterface.OnClickListener listener;
        private boolean grid;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** title(titleRes). */
        public Builder a(int titleRes) {
            title = activity.getText(titleRes);
            return this;
        }

        public Builder sheet(int id, Drawable icon, CharSequence text) {
            ids.add(id);
            icons.add(icon);
            labels.add(text);
            return this;
        }

        public Builder listener(DialogInterface.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /** grid(): items in rows of three instead of a list. */
        public Builder b() {
            grid = true;
            return this;
        }

        /** limit(rowsRes): here every row shows at once, and the sheet scrolls. */
        public Builder b(int rowsRes) {
            return this;
        }

        /** show(). */
        public BottomSheet a() {
            final BottomSheet sheet = new BottomSheet(activity);
            sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
            final int iconSize = padding * 3;

            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(padding, padding, padding, padding);
            if (title != null) {
                TextView titleView = new TextView(activity);
                titleView.setText(title);
                titleView.setPadding(0, 0, 0, padding);
                root.addView(titleView);
            }
            GridView items = new GridView(activity);
            items.setNumColumns(grid ? 3 : 1);
            items.setAdapter(new ArrayAdapter<CharSequence>(activity, android.R.layout.simple_list_item_1, labels) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView item = (TextView) super.getView(position, convertView, parent);
                    Drawable icon = icons.get(position);
                    if (icon != null) {
                        icon.setBounds(0, 0, iconSize, iconSize);
                    }
                    item.setCompoundDrawables(grid ? null : icon, grid ? icon : null, null, null);
                    item.setCompoundDrawablePadding(padding / 2);
                    item.setGravity(grid ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
                    return item;
                }
            });
            items.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (listener != null) {
                        listener.onClick(sheet, ids.get(position));
                    }
                    sheet.dismiss();
                }
            });
            root.addView(items);
            sheet.setContentView(root);
            Window window = sheet.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            sheet.show();
            return sheet;
        }
    }
}
