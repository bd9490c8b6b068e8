/*
 * One region's row of counts, all held as strings: totals, active cases and the latest deltas,
 * with its name, code and last-updated time.
 */
package app.model;

import lombok.Data;

@Data
public class Statewise {
    public String recovered;
    public String deltadeaths;
    public String deltarecovered;
    public String active;
    public String deltaconfirmed;
    public String state;
    public String statecode;
    public String confirmed;
    public String deaths;
    public String lastupdatedtime;

}
