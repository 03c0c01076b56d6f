/*
 * Robolectric tests of the details screens. A PHP tap on home must open DetailsActivity with its
 * title, toolbar colour and eight ordered sub-topic rows, and a row tap must lead on to
 * MainActivityVideos. A type with no sub-topics must give an empty list under its own title.
 * TopicDetailsFragment must list names in a ListView and toast the tapped position.
 */
package com.dradalia.learnprogramming;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import fragments.TopicDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /**
     * Creates and binds a fresh holder for every position instead of reading laid-out children, so
     * rows that would lie off screen are included. It needs each row to hold a TextView with id
     * R.id.name.
     */
    private static List<String> rowNames(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    @Test
    public void phpListsItsSubTopicsAndASubTopicOpensItsVideos() throws Exception {
        Activity home = AppHost.launch();
        home.findViewById(R.id.Btn_Php).performClick();
        // follow starts the activity that the PHP tap asked for, using the intent it gave.
        Activity details = AppHost.follow(home);

        assertEquals("PHP", ((TextView) details.findViewById(R.id.Title)).getText().toString());
        assertEquals(details.getColor(R.color.illustratorbg),
                ((ColorDrawable) details.findViewById(R.id.toolbar).getBackground()).getColor());
        RecyclerView list = details.findViewById(R.id.list);
        // Order matters here: position 1 below is the second name, Laravel.
        assertEquals(Arrays.asList("PHP Basics", "Laravel", "Symphony", "Code Igniter", "Yii 2", "Cake PHP",
                "Zend Framework", "Fuel PHP"), rowNames(list));

        // The row's own click listener must start the videos screen with that row's name, so index
        // 1 gives "Laravel".
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHost.assertStarted(details, MainActivityVideos.class, "PROG_TYPE", "Laravel");
    }

    @Test
    public void aTypeWithNoSubTopicsShowsAnEmptyListUnderItsOwnTitle() throws Exception {
        // Started directly with an extra, skipping home, for a type that has no sub-topics.
        Activity details = AppHost.start(DetailsActivity.class, "PROG_TYPE", "Kotlin");

        // Unlike PHP's bare name, this title is the type followed by " Lectures List".
        assertEquals("Kotlin Lectures List", ((TextView) details.findViewById(R.id.Title)).getText().toString());
        assertEquals(0, ((RecyclerView) details.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void topicDetailsFragmentListsTheNamesAndToastsATap() throws Exception {
        FragmentActivity host = (FragmentActivity) AppHost.launch();
        host.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, TopicDetailsFragment.newInstance("ios")).commitNow();
        ListView list = host.findViewById(R.id.list);

        assertEquals(3, list.getCount());
        assertEquals("IOS Basics", list.getItemAtPosition(0).toString());
        assertEquals("Swift", list.getItemAtPosition(2).toString());
        // The toast reports the tapped position, so tapping index 2 must show "Item: 2".
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals("Item: 2", ShadowToast.getTextOfLatestToast());
    }
}
