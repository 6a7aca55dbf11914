/*
 * Handles OK in the request dialog. The trimmed text from the field is sent as JSON to ShareApi's
 * requestGame through a client built from the view model's baseUrl and packageName, and success is
 * reported through RequestGameCallback.
 */
package app.games;

import android.content.DialogInterface;
import android.widget.EditText;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import galranex.AdCounter;
import app.api.ApiClient;
import app.api.ShareApi;
import yd.c0_2;
import yd.u_2;

public final class RequestGameClickListener implements DialogInterface.OnClickListener {

    public final GamesFragment fragment;

    public final EditText editText;

    public RequestGameClickListener(GamesFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GamesViewModel viewModel = fragment.gamesViewModel;
        String gameName = editText.getText().toString().trim();
        Objects.requireNonNull(viewModel);
        // Blank input sends nothing; for example "  Chess " is trimmed and becomes the body
        // {"game_name":"Chess"}.
        if (gameName != null && !gameName.isEmpty()) {
            JSONObject object = new JSONObject();
            try {
                object.put("game_name", gameName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            c0_2 body = c0_2.c(u_2.b("application/json"), object.toString());
            ApiClient.create(viewModel.baseUrl, viewModel.packageName, ShareApi.class)
                    .requestGame(body)
                    .d(cd.a_2.a)
                    .a(oc.a_2.a())
                    .b(new RequestGameCallback(viewModel, gameName));
        }
        // Runs on every OK press, whether or not a request was sent.
        AdCounter.increment();
    }
}
