package com.draderix.piano;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draderix.piano.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: starts the app as its users do, MainActivity under Robolectric with the backend
 * stand-in running, and prints the titles that the home lists show. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    public static void main(String[] args) {
        JUnitCore.main(Launch.class.getName());
    }

    @Test
    public void start() throws Exception {
        Backend.start();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] ids = {R.id.rv_fragment_second_data, R.id.rv_fragment_second_two, R.id.rv_fragment_second_three, R.id.rv_fragment_second_top};
        Backend.await(() -> {
            for (int id : ids) {
                if (((RecyclerView) main.findViewById(id)).getAdapter().getItemCount() == 0) {
                    return false;
                }
            }
            return true;
        });
        for (int id : ids) {
            RecyclerView list = main.findViewById(id);
            System.out.println(main.getResources().getResourceEntryName(id) + ":");
            // Each item is bound afresh, as the horizontal list lays out only those on screen.
            RecyclerView.Adapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder item = adapter.createViewHolder(list, 0);
                adapter.bindViewHolder(item, i);
                TextView title = item.itemView.findViewById(id == R.id.rv_fragment_second_data ? R.id.tv_title : R.id.tv_name);
                System.out.println("  " + title.getText());
            }
        }
    }
}
