/*
 * Lists the entries for one programming type. newInstance puts the type in the arguments under
 * PROG_TYPE. onCreate reads it and builds the list with Utility.getProgrammingtypeArrayList.
 * onCreateView then binds that list to a ListView, and a tapped row only shows its position in a
 * toast.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.R;

import java.util.ArrayList;

import models.ProgDetailsVO;

import utilities.Utility;

public class TopicDetailsFragment extends Fragment implements AdapterView.OnItemClickListener{

    private View containerView;
    private String res="";ListView list;
    ArrayList<ProgDetailsVO> listprog;
    public static TopicDetailsFragment newInstance(String Progtype) {
        TopicDetailsFragment DetailsFragment = new TopicDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PROG_TYPE", Progtype);
        DetailsFragment.setArguments(bundle);
        return DetailsFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        containerView = view.findViewById(R.id.container);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        res = getArguments().getString("PROG_TYPE");
        // Built in onCreate, which runs before onCreateView, so listprog is filled by the time the
        // adapter is created.
        listprog= Utility.getProgrammingtypeArrayList(res);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(com.dradalia.learnprogramming.R.layout.prog_topic_fragment, container, false);
        list = rootView.findViewById(com.dradalia.learnprogramming.R.id.list);
        // simple_list_item_1 shows each ProgDetailsVO through its toString() in a single text row.
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, listprog));
        list.setOnItemClickListener(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // i is the zero-based row position; tapping the third row shows "Item: 2".
        Toast.makeText(getActivity(),"Item: "+i,Toast.LENGTH_SHORT).show();
    }
}
