/*
 * Applies a value picked in one of the main screen's filter dialogs. Kind 0 sets the role, kind 1
 * the category, and any other kind the difficulty. Each kind sets the matching button label and
 * then calls refreshQuestions. Only the role is also written to preferences, under "active_role"
 * in "interview_prefs"; category and difficulty are kept only in the activity's fields.
 */
package app.ui.interview;

import android.content.Context;

import com.valnetia.interviewcoachpro.MainActivity;

import databinding.ActivityMainBinding;
import functions.UnitFunction;
import runtime.LambdaBase;
import runtime.NullChecks;
import util.UnitValue;

public final class FilterSelectionCallback extends LambdaBase implements UnitFunction {
    public final MainActivity activity;
    public final int kind;

    public FilterSelectionCallback(MainActivity mainActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // functions.UnitFunction
    public final Object invoke(Object obj) {
        String it = (String) obj;
        MainActivity this$0 = this.activity;
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter("it", it);
                this$0.role = it;
                this$0.getSharedPreferences("interview_prefs", Context.MODE_PRIVATE).edit().putString("active_role", it).apply();
                ActivityMainBinding binding = this$0.binding;
                if (binding != null) {
                    // Picking "Android", for example, gives the label "Role: Android".
                    binding.roleButton.setText("Role: ".concat(it));
                    this$0.refreshQuestions();
                    // Returns the unit value because invoke must return an Object.
                    return UnitValue.INSTANCE;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            case 1:
                NullChecks.checkParameter("it", it);
                this$0.category = it;
                ActivityMainBinding binding2 = this$0.binding;
                if (binding2 != null) {
                    binding2.categoryButton.setText("Category: ".concat(it));
                    this$0.refreshQuestions();
                    return UnitValue.INSTANCE;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            default:
                NullChecks.checkParameter("it", it);
                this$0.difficulty = it;
                ActivityMainBinding binding3 = this$0.binding;
                if (binding3 != null) {
                    binding3.levelButton.setText("Level: ".concat(it));
                    this$0.refreshQuestions();
                    return UnitValue.INSTANCE;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
        }
    }
}
