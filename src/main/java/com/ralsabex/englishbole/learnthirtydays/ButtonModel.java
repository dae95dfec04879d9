/*
 * Serializable record of three strings, ids, name and link. It is set field by field or all at
 * once through setall. Lists of it are what MainButtonModel holds for each main button.
 */
package com.ralsabex.englishbole.learnthirtydays;

import java.io.Serializable;

public class ButtonModel implements Serializable{

    public String ids;

    public String name;

    public String link;


    public String getIds() {
        return ids;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Arguments run ids, name, link; all three are String, so swapping two of them still compiles
     * and silently stores values in the wrong fields.
     */
    public void setall(String ids,String name,String link){
        this.ids=ids;
        this.name=name;
        this.link=link;

    }
}
