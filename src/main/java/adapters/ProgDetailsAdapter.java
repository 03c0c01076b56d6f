/*
 * Binds a caller-owned list of sub-topic values to RecyclerView rows. RecyclerView sizes the list
 * through getItemCount, inflates rows through onCreateViewHolder and fills them through
 * onBindViewHolder, and all three read that same list. Each bind also attaches a click listener
 * that starts MainActivityVideos with the row's name as a string extra.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.learnprogramming.MainActivityVideos;
import com.dradalia.learnprogramming.R;

import java.util.ArrayList;

import models.ProgDetailsVO;

/**
 * Rows of sub-topics (icon and name). A tap opens the sub-topic's video lectures, passing its name
 * as PROG_TYPE.
 */
public class ProgDetailsAdapter extends RecyclerView.Adapter<ProgDetailsAdapter.ViewHolder> {
    private final ArrayList<ProgDetailsVO> listprog;
    /**
     * Used both to inflate rows and to start the videos activity from a row's click listener.
     */
    private final Context context;

    public ProgDetailsAdapter(ArrayList<ProgDetailsVO> listprog, Context context) {
        this.listprog = listprog;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.prog_details_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the listener below can capture it. Each bind replaces the row's listener, so a
        // recycled row opens the sub-topic it shows now, not the one it showed before.
        final ProgDetailsVO vo = listprog.get(position);
        holder.icon.setImageResource(vo.getIcon());
        holder.name.setText(vo.getType());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainActivityVideos.class);
                // For a row named Laravel, the started intent carries PROG_TYPE = "Laravel".
                intent.putExtra("PROG_TYPE", vo.getType());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listprog.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every later bind of this row.
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
        }
    }
}
