/*
 * Spinner adapter listing the MealPlan enum constants in declaration order, each shown by its
 * name(). The closed view shows the selection underlined in a fixed color, while drop-down rows
 * show plain text; both inflate a new view on every call and ignore convertView.
 */
package news.briefly.presentationlayer.view.pager;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gentech.betterme.R;

import news.briefly.presentationlayer.billing.MealPlan;

public class MealPlanSpinnerAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    public MealPlanSpinnerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View spinnerView = inflater.inflate(R.layout.item_spinner_meal_plan, parent, false);
        TextView title = (TextView) spinnerView.findViewById(R.id.textView);
        // OR-ing the flag keeps any paint flags the layout already set.
        title.setPaintFlags(title.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        title.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.colorBoardingText));
        // position indexes MealPlan.values(), which returns a new array in declaration order on
        // each call.
        title.setText(MealPlan.values()[position].name());
        return spinnerView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View spinnerView = inflater.inflate(R.layout.item_spinner_meal_plan, parent, false);
        TextView title = (TextView) spinnerView.findViewById(R.id.textView);
        title.setText(MealPlan.values()[position].name());
        return spinnerView;
    }

    @Override
    public int getCount() {
        return MealPlan.values().length;
    }

    @Override
    public Object getItem(int i) {
        return MealPlan.values()[i];
    }

    @Override
    public long getItemId(int i) {
        // All items report id 0; tell plans apart by position or by getItem, which returns the
        // MealPlan constant.
        return 0;
    }
}
