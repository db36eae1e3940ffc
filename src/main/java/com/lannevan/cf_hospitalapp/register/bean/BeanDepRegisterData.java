/*
 * Holds registration entries split into two public lists, am and pm.
 */
package com.lannevan.cf_hospitalapp.register.bean;

import java.io.Serializable;
import java.util.ArrayList;

/*
* 科室名医
* */
public class BeanDepRegisterData implements Serializable {
     public ArrayList<BeanRegisData> am;
     public ArrayList<BeanRegisData> pm;


}
