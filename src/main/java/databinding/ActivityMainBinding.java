/*
 * inflate builds the activity_main layout with no parent, and the constructor looks each view up
 * once by id and stores the results in final fields. The layout's root must be a LinearLayout or
 * the cast throws. An id that is absent from the layout leaves its field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.valnetia.interviewcoachpro.R;

/**
 * The view binding of activity_main.xml: one field per view that MainActivity uses.
 */
public final class ActivityMainBinding {
    public final LinearLayout root;
    public final Button mockButton;
    public final Button progressButton;
    public final Button settingsButton;
    public final Button roleButton;
    public final Button categoryButton;
    public final Button levelButton;
    public final Button bookmarksButton;
    public final LinearLayout questionList;

    private ActivityMainBinding(LinearLayout root) {
        this.root = root;
        this.mockButton = root.findViewById(R.id.mockButton);
        this.progressButton = root.findViewById(R.id.progressButton);
        this.settingsButton = root.findViewById(R.id.settingsButton);
        this.roleButton = root.findViewById(R.id.roleButton);
        this.categoryButton = root.findViewById(R.id.categoryButton);
        this.levelButton = root.findViewById(R.id.levelButton);
        this.bookmarksButton = root.findViewById(R.id.bookmarksButton);
        this.questionList = root.findViewById(R.id.questionList);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent nothing is attached here; MainActivity's setContentView attaches the
        // root afterwards.
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
