/*
 * Parses a table element from article JSON into a caption and a list of rows, then builds a
 * caption TextView above a TableLayout. The constructor walks the children through parseChild. A
 * caption child sets the caption, tbody, thead and tfoot recurse into their own children, and tr
 * goes to parseRow, which makes one TableCell per child that has a tag name. createView turns each
 * row into a TableRow of equally weighted cells, with th cells in bold and text sizes scaled by
 * the user's font setting.
 */
package news.briefly.presentationlayer.component.parser.content;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.gentech.betterme.R;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.NetworkUtils;
import news.briefly.presentationlayer.component.parser.LinkClickMovementMethod;
import news.briefly.presentationlayer.component.parser.model.ElementType;
import news.briefly.presentationlayer.component.parser.model.ParsedElement;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TableElement extends ParsedElement {
    private String caption;
    private Context context;
    /**
     * One array per tr, in source order; thead, tbody and tfoot are not reordered. An array has a
     * slot for every child of its row, and slots for children without a tagName stay null.
     */
    private ArrayList<TableCell[]> rows = new ArrayList<>();
    private final AppPreferences screenInfo;

    public TableElement(JsonObject element, Context context) throws JSONException {
        super(ElementType.TABLE);
        this.screenInfo = new AppPreferences(context);
        this.context = context;

        JSONObject jsonObject = new JSONObject(element.toString());
        if (jsonObject.has("children")) {
            JSONArray children = jsonObject.getJSONArray("children");
            if (children != null) {
                for (int i = 0; i < children.length(); i++) {
                    JSONObject childObject = children.getJSONObject(i);
                    parseChild(childObject);
                }
            }
        }

        this.setContent(jsonObject.getString("tagName"));
    }

    private void parseChild(JSONObject childObject) throws JSONException {
        if (childObject != null) {
            // Children without a tagName, or with a tag not listed below, are skipped.
            String tagName = childObject.has("tagName") ? childObject.getString("tagName") : null;

            if (null != tagName) {
                switch (tagName) {
                    case "caption":
                        // A later caption overwrites an earlier one. A caption without content
                        // makes getString throw JSONException.
                        this.caption = childObject.getString("content");
                        break;
                    case "tbody":
                    case "thead":
                    case "tfoot":
                        // A section must carry a children array, otherwise getJSONArray throws
                        // JSONException.
                        JSONArray children = childObject.getJSONArray("children");
                        if (null != children && children.length() > 0) {
                            for (int i = 0; i < children.length(); i++) {
                                JSONObject innerChild = children.getJSONObject(i);
                                parseChild(innerChild);
                            }
                        }
                        break;
                    case "tr":
                        parseRow(childObject);
                        break;
                }
            }
        }
    }

    private void parseRow(JSONObject childObject) throws JSONException {
        if (childObject.has("children")) {
            JSONArray children = childObject.getJSONArray("children");
            if (null != children && children.length() > 0) {
                // The array length counts every child. A tr with three children whose middle one
                // lacks a tagName gives [cell, null, cell], and the null renders as an empty cell,
                // so the columns stay aligned.
                TableCell[] cells = new TableCell[children.length()];
                for (int i = 0; i < children.length(); i++) {
                    JSONObject childCell = children.getJSONObject(i);
                    if (childCell != null && childCell.has("tagName")) {
                        TableCell child = new TableCell();
                        child.tagName=childCell.getString("tagName");
                        // A cell without content throws JSONException.
                        child.text=childCell.getString("content");
                       cells[i]=child;
                    }
                }
                rows.add(cells);
            }
        }
    }

    /**
     * Right-aligned caption whose size is the content text size times the font scale. It is added
     * even when caption is null, so an empty view with margins still takes space.
     */
    private View createCaptionView(Context context) {
        TextView textView = new TextView(context);
        TableRow.LayoutParams params = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin),
                context.getResources().getDimensionPixelOffset(R.dimen.posts_list_out_padding),
                context.getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin),
                context.getResources().getDimensionPixelOffset(R.dimen.posts_list_inner_padding));
        textView.setLayoutParams(params);

        int textSize=(int)(context.getResources().getDimensionPixelSize(R.dimen.post_holder_full_content_text_size)* screenInfo.getFontSizeSetting().getScale());
        textView.setTextColor(context.getResources().getColor(R.color.colorText));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setLineSpacing(NetworkUtils.dpToPx(context, 4), 1);
        textView.setGravity(Gravity.RIGHT);
        textView.setText(caption);

        return textView;
    }

    private View createCellView(Context context,TableCell cell){
        TextView textView=new TextView(context);
        // Width 0 with weight 1 shares the row width equally, so each of three cells gets a third.
        TableRow.LayoutParams params=new TableRow.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);

        // The small pixel margins let the table's background show between the cells.
        params.setMargins(1,1,2,1);
        textView.setLayoutParams(params);

        int textSize=(int)(context.getResources().getDimensionPixelSize(R.dimen.post_holder_full_content_text_size)
                * screenInfo.getFontSizeSetting().getScale());

        textView.setMovementMethod(LinkClickMovementMethod.getInstance());
        textView.setLinkTextColor(context.getResources().getColor(R.color.colorLinkGreen));
        textView.setLinksClickable(true);

        textView.setTextColor(context.getResources().getColor(R.color.colorText));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setLineSpacing(NetworkUtils.dpToPx(context, 4), 1);
        textView.setBackgroundResource(R.color.colorBlack);
        textView.setGravity(Gravity.CENTER);
        // Null cells, null text and the literal text "null" all give an empty cell. Bold is
        // applied only to th cells that have text.
        if(cell!=null&&cell.text!=null&&!"null".equals(cell.text)){
            textView.setText(cell.text);
            if("th".equals(cell.tagName)){
                textView.setTypeface(null, Typeface.BOLD);
            }
        }

        return  textView;
    }

        public View createView() {

            LinearLayout tableWrapper = new LinearLayout(context);
            tableWrapper.setOrientation(LinearLayout.VERTICAL);
            tableWrapper.addView(createCaptionView(context));

            TableLayout table = new TableLayout(context);
            table.setBackgroundResource(android.R.color.black);
            TableLayout.LayoutParams params = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.posts_list_out_padding),
                    0,
                    context.getResources().getDimensionPixelOffset(R.dimen.posts_list_out_padding),
                    0);
            table.setLayoutParams(params);
            // Stretching and shrinking every column makes the table fill its width without
            // overflowing it.
            table.setStretchAllColumns(true);
            table.setShrinkAllColumns(true);


            for (TableCell[] rowsArray : this.rows) {
                if (null != rowsArray) {
                    TableRow row = new TableRow(context);
                    for (TableCell childCell: rowsArray) {
                        View cellView= createCellView(context,childCell);
                        if(cellView!=null){
                            row.addView(cellView);
                        }
                    }

                    table.addView(row);
                }


            }

            tableWrapper.addView(table);

            return tableWrapper;
        }

    /**
     * Text and tag name of one cell; tagName decides bold header styling.
     */
    private static class TableCell {
        private String text;
        private String tagName;
    }

}
