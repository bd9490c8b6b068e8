package com.quatetix.corona.model.item;

import app.model.Statewise;

/**
 * One statewise entry as the screens show it. The four counts are parsed as numbers, so an entry
 * whose count is not a number throws NumberFormatException here.
 */
public class StateItem {
    public final String state;
    public final int confirmed;
    public final int active;
    public final int recovered;
    public final int deaths;
    public final String deltaconfirmed;
    public final String deltarecovered;
    public final String deltadeaths;
    public final String lastupdatedtime;

    public StateItem(Statewise statewise) {
        state = statewise.state;
        confirmed = Integer.parseInt(statewise.confirmed);
        active = Integer.parseInt(statewise.active);
        recovered = Integer.parseInt(statewise.recovered);
        deaths = Integer.parseInt(statewise.deaths);
        deltaconfirmed = statewise.deltaconfirmed;
        deltarecovered = statewise.deltarecovered;
        deltadeaths = statewise.deltadeaths;
        lastupdatedtime = statewise.lastupdatedtime;
    }
}
