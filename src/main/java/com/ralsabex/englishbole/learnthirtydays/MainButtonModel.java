/*
 * Pairs a display name with the ButtonModel list for one main button. MainButtonActivity shows
 * getName as the row label and passes getButtonModels on to AllKeyStore.buttonModels when that row
 * is tapped.
 */
package com.ralsabex.englishbole.learnthirtydays;

import java.util.ArrayList;

public class MainButtonModel {

    public String name;
    public ArrayList<ButtonModel> buttonModelArrayList;


    public ArrayList<ButtonModel> getButtonModels() {
        return buttonModelArrayList;
    }

    public String getName(){
        return name;
    }


    /**
     * The list argument comes first and the name second; the list reference is stored as is, so
     * later changes to the caller's list show through getButtonModels.
     */
    public void setAll(ArrayList<ButtonModel> buttonModelArrayList, String name) {
        this.buttonModelArrayList = buttonModelArrayList;
        this.name = name;
    }

    public void setButtonModels(ArrayList<ButtonModel> buttonModelArrayList) {
        this.buttonModelArrayList = buttonModelArrayList;
    }

    public void setName(String name){
        this.name = name;
    }

}
