/*
 * Shows chat rows in a RecyclerView from a list shared with the caller. addMensaje inserts one
 * Chat and reports just that row, removeChats empties the list, and getFirstDoc gives the
 * Firestore document of row 0. Each bind sets the name, the message and a circular avatar, and
 * gives the flexible width to the shorter of the two texts.
 */
package com.peldavo.vivaradio.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.firestore.DocumentSnapshot;
import com.peldavo.vivaradio.R;
import com.peldavo.vivaradio.models.Chat;
import com.peldavo.vivaradio.utilities.Log;

import java.util.ArrayList;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {

    /**
     * Holds the same list object passed to the constructor; every insert and clear acts on it.
     */
    private ArrayList<Chat> chats = new ArrayList<>();
    /**
     * Used only as the lifecycle owner for Glide loads.
     */
    private FragmentActivity activity;

    public ChatAdapter(ArrayList<Chat> chats, FragmentActivity activity) {
        this.chats = chats;
        this.activity = activity;
    }

    /**
     * pos must lie between 0 and the list size, or ArrayList.add throws IndexOutOfBoundsException.
     */
    public void addMensaje(Chat c, int pos, boolean last) {

        Log.e("ChatMess", c.getMensaje());
        Log.e("CHATpos", "" + pos);

        // When last is true and pos is 19, the chat is appended instead: given 25 chats it goes to
        // index 25 and row 25 is notified. Otherwise it goes to pos and later rows shift down.
        if(last && pos== 19 ) {
            chats.add(chats.size(), c);
            notifyItemInserted(chats.size() - 1);
        }else{
            chats.add(pos, c);
            notifyItemInserted(pos);
        }

    }

    public void removeChats() {
        chats.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns null on an empty list, so callers must check the result.
     */
    public DocumentSnapshot getFirstDoc() {

        if (chats.size() > 0) {
            return chats.get(0).getDoc();
        } else {
            return null;
        }

    }


    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chat, parent, false);

        return new ChatViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        Chat c = chats.get(position);
        // Width 0 in a ConstraintLayout means match constraints, so the longer text wraps its
        // content and the shorter one fills what is left. Example: a 3-character name against a
        // 4-character message takes the else branch, as do equal lengths. Both widths are set on
        // every bind because a recycled holder keeps the previous row's params.
        if (c.getNombre().length() > c.getMensaje().length()) {

            ConstraintLayout.LayoutParams paramsNombre = (ConstraintLayout.LayoutParams) holder.textNombre.getLayoutParams();
            ConstraintLayout.LayoutParams paramsMensaje = (ConstraintLayout.LayoutParams) holder.textMensaje.getLayoutParams();

            paramsNombre.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            paramsMensaje.width = 0;
            holder.textNombre.setLayoutParams(paramsNombre);
            holder.textMensaje.setLayoutParams(paramsMensaje);
        } else {
            ConstraintLayout.LayoutParams paramsNombre = (ConstraintLayout.LayoutParams) holder.textNombre.getLayoutParams();
            ConstraintLayout.LayoutParams paramsMensaje = (ConstraintLayout.LayoutParams) holder.textMensaje.getLayoutParams();

            paramsNombre.width = 0;
            paramsMensaje.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.textNombre.setLayoutParams(paramsNombre);
            holder.textMensaje.setLayoutParams(paramsMensaje);

        }
        holder.textNombre.setText(c.getNombre());
        holder.textMensaje.setText(c.getMensaje());
        // An empty photo string falls back to the bundled person icon.
        if (c.getFoto().isEmpty()) {
            Glide
                    .with(activity)
                    .load(R.drawable.ic_person_circle)
                    .circleCrop()
                    .into(holder.imageChat);
        } else {
            Glide
                    .with(activity)
                    .load(c.getFoto())
                    .circleCrop()
                    .into(holder.imageChat);
        }
    }

    @Override
    public int getItemCount() {
        return chats.size();
    }

    static class ChatViewHolder extends RecyclerView.ViewHolder {
        public TextView textNombre;
        public TextView textMensaje;
        public ImageView imageChat;

        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            textNombre = itemView.findViewById(R.id.textNombreChat);
            textMensaje = itemView.findViewById(R.id.textChat);
            imageChat = itemView.findViewById(R.id.imageChat);
        }
    }

}
