/*
 * Coroutine body that fills the discover screen's quick-answer grid. It attaches the fragment's
 * adapter, builds a fixed list of eight sections, each a header followed by three question cards,
 * hands that list to the adapter and then sets the grid layout manager. The block has no
 * suspension point, so one invokeSuspend call runs it to the end and returns Unit. The fragment,
 * activity and layout manager are captured at construction and carried unchanged into every copy
 * made by create.
 */
package app.discover;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.QuickQuestionAdapter;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.models.HeaderItem;
import com.example.android_open_ai.newUi.models.QuickQuestionModel;

import java.util.ArrayList;

public final class QuickAnswerRvSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiscoverFragment discoverFragment;
    public final androidx.fragment.app.FragmentActivity activity;
    public final GridLayoutManager layoutManager;

    public QuickAnswerRvSetup(DiscoverFragment discoverFragment, androidx.fragment.app.FragmentActivity activity, GridLayoutManager gridLayoutManager, Continuation<? super QuickAnswerRvSetup> completion) {
        // Arity 2 matches Function2: the block is invoked with two arguments, the last being the
        // completion continuation.
        super(2, (Continuation) completion);
        this.discoverFragment = discoverFragment;
        this.activity = activity;
        this.layoutManager = gridLayoutManager;
    }

    /**
     * Makes a fresh instance with the same captured values and the new completion; obj is ignored,
     * so each run starts from a clean state.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new QuickAnswerRvSetup(this.discoverFragment, this.activity, this.layoutManager, (Continuation) completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Calling the lambda builds a copy through create and runs its body at once, with Unit as
        // the resumed value.
        return ((QuickAnswerRvSetup) (Object) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(obj);
        // The adapter is attached before its list is filled; the change is reported afterwards by
        // notifyDataSetChanged.
        RecyclerView recyclerView = this.discoverFragment.getBinding().discoverViews3.quickAnsRv;
        QuickQuestionAdapter adapter = this.discoverFragment.quickQuestionAdapter;
        if (adapter == null) {
            // lateinit adapter not set yet
            Intrinsics.throwUninitializedPropertyAccessException("quickQueAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        // The field is read and checked a second time, so either read throws
        // UninitializedPropertyAccessException if the fragment never set its adapter.
        QuickQuestionAdapter quickQuestionAdapter = this.discoverFragment.quickQuestionAdapter;
        if (quickQuestionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quickQueAdapter");
            throw null;
        }
        Context acti = this.activity;
        // Resources are read from the captured activity, which must not be null.
        Intrinsics.checkNotNullExpressionValue(acti, "acti");
        // Entries go in display order: a HeaderItem whose text is a string resource, then three
        // QuickQuestionModel cards, each with an icon, a string resource and a category label. The
        // label is a literal English string, so unlike the header text it stays the same in every
        // locale. Headers therefore sit at positions 0, 4, 8 and so on up to 28.
        ArrayList arrayList = new ArrayList();
        // Cooking section at positions 0 to 3, with its cards labelled Cookings.
        String string = acti.getString(R.string.cookings);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cookings)");
        arrayList.add(new HeaderItem(string));
        String string2 = acti.getString(R.string.place_holder);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.place_holder)");
        // Each card's drawable and text are passed side by side, so changing one card means
        // editing both resource references on the same line.
        arrayList.add(new QuickQuestionModel((int) R.drawable.cooking_meal, string2, "Cookings"));
        String string3 = acti.getString(R.string.cooking_2);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.cooking_2)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.cooking2, string3, "Cookings"));
        String string4 = acti.getString(R.string.cooking_3);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.cooking_3)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.cooking3, string4, "Cookings"));
        // Travel section at positions 4 to 7, labelled Travel Tips. Adding or removing a card
        // shifts every later position.
        String string5 = acti.getString(R.string.traver_tips);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.traver_tips)");
        arrayList.add(new HeaderItem(string5));
        String string6 = acti.getString(R.string.traver_1);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.traver_1)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.traverl1, string6, "Travel Tips"));
        String string7 = acti.getString(R.string.traver_2);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.traver_2)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.travel_2, string7, "Travel Tips"));
        String string8 = acti.getString(R.string.traver_3);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.traver_3)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.travel_3, string8, "Travel Tips"));
        // Health section at positions 8 to 11, with each card labelled Health Tips.
        String string9 = acti.getString(R.string.health_imp);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.health_imp)");
        arrayList.add(new HeaderItem(string9));
        String string10 = acti.getString(R.string.health_1);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.health_1)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.health_1, string10, "Health Tips"));
        String string11 = acti.getString(R.string.health_2);
        Intrinsics.checkNotNullExpressionValue(string11, "getString(R.string.health_2)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.health_2, string11, "Health Tips"));
        String string12 = acti.getString(R.string.health_3);
        Intrinsics.checkNotNullExpressionValue(string12, "getString(R.string.health_3)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.health_3, string12, "Health Tips"));
        // Fitness section at positions 12 to 15, labelled Fitness Goals.
        String string13 = acti.getString(R.string.fitness_goals);
        Intrinsics.checkNotNullExpressionValue(string13, "getString(R.string.fitness_goals)");
        arrayList.add(new HeaderItem(string13));
        String string14 = acti.getString(R.string.fitness_1);
        Intrinsics.checkNotNullExpressionValue(string14, "getString(R.string.fitness_1)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.fitness_1, string14, "Fitness Goals"));
        String string15 = acti.getString(R.string.fitness_2);
        Intrinsics.checkNotNullExpressionValue(string15, "getString(R.string.fitness_2)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.fitness_2, string15, "Fitness Goals"));
        String string16 = acti.getString(R.string.fitness_3);
        Intrinsics.checkNotNullExpressionValue(string16, "getString(R.string.fitness_3)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.fitness_3, string16, "Fitness Goals"));
        // Fun section at positions 16 to 19. The label Having Fun is typed here, not taken from
        // the have_fun resource.
        String string17 = acti.getString(R.string.have_fun);
        Intrinsics.checkNotNullExpressionValue(string17, "getString(R.string.have_fun)");
        arrayList.add(new HeaderItem(string17));
        String string18 = acti.getString(R.string.fun_1);
        Intrinsics.checkNotNullExpressionValue(string18, "getString(R.string.fun_1)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.fun_1, string18, "Having Fun"));
        String string19 = acti.getString(R.string.fun_2);
        Intrinsics.checkNotNullExpressionValue(string19, "getString(R.string.fun_2)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.fun_2, string19, "Having Fun"));
        String string20 = acti.getString(R.string.fun_3);
        Intrinsics.checkNotNullExpressionValue(string20, "getString(R.string.fun_3)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.fun_3, string20, "Having Fun"));
        // Technology section at positions 20 to 23, labelled Technology.
        String string21 = acti.getString(R.string.technology);
        Intrinsics.checkNotNullExpressionValue(string21, "getString(R.string.technology)");
        arrayList.add(new HeaderItem(string21));
        String string22 = acti.getString(R.string.tech_1);
        Intrinsics.checkNotNullExpressionValue(string22, "getString(R.string.tech_1)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.tech_1, string22, "Technology"));
        String string23 = acti.getString(R.string.tech_2);
        Intrinsics.checkNotNullExpressionValue(string23, "getString(R.string.tech_2)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.tech_2, string23, "Technology"));
        String string24 = acti.getString(R.string.tech_3);
        Intrinsics.checkNotNullExpressionValue(string24, "getString(R.string.tech_3)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.tech_3, string24, "Technology"));
        // Coding section at positions 24 to 27. Its icons are code_1 to code_3, while the labels
        // read Coding.
        String string25 = acti.getString(R.string.coding);
        Intrinsics.checkNotNullExpressionValue(string25, "getString(R.string.coding)");
        arrayList.add(new HeaderItem(string25));
        String string26 = acti.getString(R.string.coding_1);
        Intrinsics.checkNotNullExpressionValue(string26, "getString(R.string.coding_1)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.code_1, string26, "Coding"));
        String string27 = acti.getString(R.string.coding_2);
        Intrinsics.checkNotNullExpressionValue(string27, "getString(R.string.coding_2)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.code_2, string27, "Coding"));
        String string28 = acti.getString(R.string.coding_3);
        Intrinsics.checkNotNullExpressionValue(string28, "getString(R.string.coding_3)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.code_3, string28, "Coding"));
        // Advice section, the last one, at positions 28 to 31, labelled Advice.
        String string29 = acti.getString(R.string.advice);
        Intrinsics.checkNotNullExpressionValue(string29, "getString(R.string.advice)");
        arrayList.add(new HeaderItem(string29));
        String string30 = acti.getString(R.string.advice_1);
        Intrinsics.checkNotNullExpressionValue(string30, "getString(R.string.advice_1)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.advice_1, string30, "Advice"));
        String string31 = acti.getString(R.string.advice_2);
        Intrinsics.checkNotNullExpressionValue(string31, "getString(R.string.advice_2)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.advice_2, string31, "Advice"));
        String string32 = acti.getString(R.string.advice_3);
        Intrinsics.checkNotNullExpressionValue(string32, "getString(R.string.advice_3)");
        arrayList.add(new QuickQuestionModel((int) R.drawable.advice_3, string32, "Advice"));
        // The list is replaced rather than appended to, so running this again gives
        // the same 32 entries with no duplicates.
        quickQuestionAdapter.setList(arrayList);
        // The adapter is notified after the new list has been set.
        quickQuestionAdapter.notifyDataSetChanged();
        // The layout manager passed in at construction is set last, after the adapter and its
        // data, on the same RecyclerView looked up again through the binding.
        this.discoverFragment.getBinding().discoverViews3.quickAnsRv.setLayoutManager(this.layoutManager);
        // Returning Unit, rather than the suspended marker, tells the caller the block finished
        // without suspending.
        return Unit.INSTANCE;
    }
}
