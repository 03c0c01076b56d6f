/*
 * Shows the same topic-button layout as the home screen but opens each topic directly, with no
 * ads. newInstance puts a resource id in the arguments, and onCreate reads it back into res, so
 * the fragment must be created through newInstance or given matching arguments. onCreateView wires
 * six buttons to onClick. onClick starts MainActivityVideos for Android and DetailsActivity for
 * every other topic, each with a PROG_TYPE extra.
 */
package fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.R;
import com.dradalia.learnprogramming.DetailsActivity;
import com.dradalia.learnprogramming.MainActivityVideos;

public class MenuFragment extends Fragment implements View.OnClickListener {
    public static final String CLOSE = "Close";
    public static final String CASE = "Case";
    public static final String SHOP = "Shop";
    public static final String MOVIE = "Movie";
    public static final String SAVE = "Save";
    public static final String PARTY = "Party";
    public static final String SHARE = "Share";
    public static final String RATE = "Rate";
    protected ImageView mImageView;
    protected int res;
    private Bitmap bitmap;
    private View containerView;
    Button Btn_Java,Btn_Android,Btn_Ios,Btn_Php,Btn_Web,Btn_dotnet;
    TopicDetailsFragment DetailsFragment;
    /**
     * The id is stored under the key Integer.class.getName(), which onCreate uses to read it back.
     */
    public static MenuFragment newInstance(int resId) {
        MenuFragment menuFragment = new MenuFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Integer.class.getName(), resId);
        menuFragment.setArguments(bundle);
        return menuFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // R here is the imported material library class, so container is resolved from that
        // package's ids, not the app's.
        containerView = view.findViewById(R.id.container);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null when no arguments were set, so this line needs the bundle
        // that newInstance creates.
        res = getArguments().getInt(Integer.class.getName());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout and ids use the app's fully qualified R, because the unqualified R in this
        // file is the material library's.
        View rootView = inflater.inflate(com.dradalia.learnprogramming.R.layout.fragment_main, container, false);
        Btn_Java=rootView.findViewById(com.dradalia.learnprogramming.R.id.Btn_Java);
        Btn_Java.setOnClickListener(this);
        Btn_Android=rootView.findViewById(com.dradalia.learnprogramming.R.id.Btn_Android);
        Btn_Android.setOnClickListener(this);
        Btn_Ios=rootView.findViewById(com.dradalia.learnprogramming.R.id.Btn_Ios);
        Btn_Ios.setOnClickListener(this);
        Btn_Php=rootView.findViewById(com.dradalia.learnprogramming.R.id.Btn_Php);
        Btn_Php.setOnClickListener(this);
        Btn_Web=rootView.findViewById(com.dradalia.learnprogramming.R.id.Btn_Web);
        Btn_Web.setOnClickListener(this);
        Btn_dotnet=rootView.findViewById(com.dradalia.learnprogramming.R.id.Btn_dotnet);
        Btn_dotnet.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Each button sends a fixed lowercase or mixed-case PROG_TYPE; the receiving activity gets
        // exactly these strings.
        if(view==Btn_Java)
        {
            Intent intent=new Intent(getActivity(), DetailsActivity.class);
            intent.putExtra("PROG_TYPE", "java");
            startActivity(intent);
        }
        // Only Android goes to the video list here; this layout wires no AWS or Python buttons.
        if(view==Btn_Android)
        {
            Intent intent=new Intent(getActivity(), MainActivityVideos.class);
            intent.putExtra("PROG_TYPE", "Android");
            startActivity(intent);
        }
        if(view==Btn_Ios)
        {
            Intent intent=new Intent(getActivity(), DetailsActivity.class);
            intent.putExtra("PROG_TYPE", "ios");
            startActivity(intent);
        }
        if(view==Btn_Php)
        {
            Intent intent=new Intent(getActivity(), DetailsActivity.class);
            intent.putExtra("PROG_TYPE", "php");
            startActivity(intent);
        }
        if(view==Btn_Web)
        {
            Intent intent=new Intent(getActivity(), DetailsActivity.class);
            intent.putExtra("PROG_TYPE", "web");
            startActivity(intent);
        }
        if(view==Btn_dotnet)
        {
            Intent intent=new Intent(getActivity(), DetailsActivity.class);
            intent.putExtra("PROG_TYPE", "dotnet");
            startActivity(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
