/*
 * Binds a form layout rooted in a LinearLayout to its release button, text input, report-type list
 * and text-count view. bind resolves the four views in a fixed order. It either returns a binding
 * holding all of them, non-null, or throws NullPointerException naming the first id that was not
 * found.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class ReportFormBinding {
    private final LinearLayout rootView;

    public final Button buttonRelease;

    public final EditText editReportText;

    public final RecyclerView recyclerViewReportType;

    public final TextView textViewReportTextNum;

    private ReportFormBinding(LinearLayout rootView, Button buttonRelease,
            EditText editReportText, RecyclerView recyclerViewReportType,
            TextView textViewReportTextNum) {
        this.rootView = rootView;
        this.buttonRelease = buttonRelease;
        this.editReportText = editReportText;
        this.recyclerViewReportType = recyclerViewReportType;
        this.textViewReportTextNum = textViewReportTextNum;
    }

    public static ReportFormBinding bind(View rootView) {
        int id;
        // A null lookup breaks out of this block with id still set to the id that failed, so one
        // error path serves all four lookups.
        missingId: {
            id = R.id.button_report_release;
            Button buttonRelease = ViewBindings.findChildViewById(rootView, id);
            if (buttonRelease == null) {
                break missingId;
            }

            id = R.id.edit_report_text;
            EditText editReportText = ViewBindings.findChildViewById(rootView, id);
            if (editReportText == null) {
                break missingId;
            }

            id = R.id.recyclerView_report_type;
            RecyclerView recyclerViewReportType = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewReportType == null) {
                break missingId;
            }

            id = R.id.textView_report_text_num;
            TextView textViewReportTextNum = ViewBindings.findChildViewById(rootView, id);
            if (textViewReportTextNum == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // after all lookups pass.
            return new ReportFormBinding((LinearLayout) rootView, buttonRelease, editReportText,
                    recyclerViewReportType, textViewReportTextNum);
        }
        // For example, if button_report_release and edit_report_text are found but
        // recyclerView_report_type is not, textView_report_text_num is never searched. The message
        // names recyclerView_report_type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
