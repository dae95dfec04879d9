/*
 * Holds the btn_buttonrow text view of a button_main_row item so the adapter can set its label and
 * click listener without looking it up on each bind.
 */
package com.ralsabex.englishbole.learnthirtydays;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralsabex.englishbole.R;

public class ButtonViewHolder extends RecyclerView.ViewHolder {

    public TextView button;

    public ButtonViewHolder(final View itemView) {

        super(itemView);

        button = itemView.findViewById(R.id.btn_buttonrow);


    }
}
