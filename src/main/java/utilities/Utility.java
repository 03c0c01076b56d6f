/*
 * Maps a platform key to a list of topic entries, each with a display title and a drawable icon,
 * and maps a topic title to a one-element array holding a playlist identifier. The two lookups are
 * linked only by strings: every title the first method sets finds a branch in the second, because
 * both compare ignoring case. Renaming a title in one method therefore needs the same change in
 * the other, or its playlist lookup comes back empty. Neither method keeps state; each call builds
 * a fresh result.
 */
package utilities;

import com.dradalia.learnprogramming.R;

import java.util.ArrayList;

import models.ProgDetailsVO;

public class Utility {
    /**
     * Process-wide mutable flag shared by every caller; it is false until some code assigns it,
     * and nothing here reads or sets it.
     */
    public static boolean IS_ADD_SHOWN;


    /**
     * Builds the topic list for a platform key by picking one of five fixed branches, each a
     * counted loop whose index chooses the title and icon. Order in the list follows the index, so
     * the first entry is always the basics topic of that platform. An unrecognised key gives an
     * empty list, and a null key throws NullPointerException because the comparison is called on
     * it.
     */
    public static ArrayList<ProgDetailsVO> getProgrammingtypeArrayList(String prog) {
        ArrayList<ProgDetailsVO> list = new ArrayList<>();
        ProgDetailsVO vo;
        // The match ignores case, so "Java" or "JAVA" both take this branch and yield seven
        // entries, the first titled "JAVA Basics".
        if (prog.equalsIgnoreCase("java")) {
            // The loop bound must equal the number of index branches; a larger bound would add
            // entries with no title or icon, a smaller one would drop the last topics.
            for (int i = 0; i < 7; i++) {
                vo = new ProgDetailsVO();
                if (i == 0) {
                    vo.setType("JAVA Basics");
                    vo.setIcon(R.drawable.java_icon);
                } else if (i == 1) {
                    vo.setType("Spring MVC");
                    vo.setIcon(R.drawable.spring_icon);
                } else if (i == 2) {
                    vo.setType("Structs 2");
                    vo.setIcon(R.drawable.structs_icon);
                } else if (i == 3) {
                    vo.setType("Hibernate");
                    vo.setIcon(R.drawable.hibernate_icon);
                } else if (i == 4) {
                    vo.setType("Vaadin");
                    vo.setIcon(R.drawable.vaadin_icon);
                } else if (i == 5) {
                    vo.setType("Jsf");
                    vo.setIcon(R.drawable.jsf_icon);
                } else if (i == 6) {
                    vo.setType("Grails");
                    vo.setIcon(R.drawable.grails_icon);
                }
                // The add sits outside the if-chain, so each pass adds exactly one entry.
                list.add(vo);
            }
        } else if (prog.equalsIgnoreCase("ios")) {
            // Three passes give three entries: "IOS Basics", "Objective C", "Swift".
            for (int i = 0; i < 3; i++) {
                vo = new ProgDetailsVO();
                if (i == 0) {
                    vo.setType("IOS Basics");
                    vo.setIcon(R.drawable.apple_icon);
                } else if (i == 1) {
                    vo.setType("Objective C");
                    vo.setIcon(R.drawable.objectc_icon);
                } else if (i == 2) {
                    vo.setType("Swift");
                    vo.setIcon(R.drawable.swift_icon);
                }
                list.add(vo);
            }
        } else if (prog.equalsIgnoreCase("php")) {
            // Eight passes give eight entries, from "PHP Basics" through "Fuel PHP".
            for (int i = 0; i < 8; i++) {
                vo = new ProgDetailsVO();
                if (i == 0) {
                    vo.setType("PHP Basics");
                    vo.setIcon(R.drawable.php_icon);
                } else if (i == 1) {
                    vo.setType("Laravel");
                    vo.setIcon(R.drawable.larawal_icon);
                } else if (i == 2) {
                    vo.setType("Symphony");
                    vo.setIcon(R.drawable.symphony_icon);
                } else if (i == 3) {
                    vo.setType("Code Igniter");
                    vo.setIcon(R.drawable.code_igniture_icon);
                } else if (i == 4) {
                    vo.setType("Yii 2");
                    vo.setIcon(R.drawable.yii_icon);
                } else if (i == 5) {
                    vo.setType("Cake PHP");
                    vo.setIcon(R.drawable.cake_php_icon);
                } else if (i == 6) {
                    vo.setType("Zend Framework");
                    vo.setIcon(R.drawable.zend_icon);
                } else if (i == 7) {
                    vo.setType("Fuel PHP");
                    vo.setIcon(R.drawable.fuelphp_icon);
                }
                list.add(vo);
            }
        } else if (prog.equalsIgnoreCase("web")) {
            // Six passes, from "Web Designing" through "Ember.js".
            for (int i = 0; i < 6; i++) {
                vo = new ProgDetailsVO();
                if (i == 0) {
                    vo.setType("Web Designing");
                    vo.setIcon(R.drawable.web_icon);
                } else if (i == 1) {
                    vo.setType("Java Script");
                    vo.setIcon(R.drawable.javascript_icon);
                } else if (i == 2) {
                    vo.setType("Angular.js");
                    vo.setIcon(R.drawable.angular_icon);
                } else if (i == 3) {
                    vo.setType("ReactJS");
                    vo.setIcon(R.drawable.reactjs_icon);
                } else if (i == 4) {
                    vo.setType("jQuery");
                    vo.setIcon(R.drawable.jquery_icon);
                } else if (i == 5) {
                    vo.setType("Ember.js");
                    vo.setIcon(R.drawable.amberjs_icon);
                }

                list.add(vo);
            }
        } else if (prog.equalsIgnoreCase("dotnet")) {
            // Six passes, from "C# Basics" through "XNA".
            for (int i = 0; i < 6; i++) {
                vo = new ProgDetailsVO();
                if (i == 0) {
                    vo.setType("C# Basics");
                    vo.setIcon(R.drawable.microsoft_icon);
                } else if (i == 1) {
                    vo.setType(".Net Framework");
                    vo.setIcon(R.drawable.dotnet_icon);
                } else if (i == 2) {
                    vo.setType("Asp.net");
                    vo.setIcon(R.drawable.asp_net);
                } else if (i == 3) {
                    vo.setType("WPF");
                    vo.setIcon(R.drawable.wpf_icon);
                } else if (i == 4) {
                    vo.setType("WCF");
                    vo.setIcon(R.drawable.wcf_icon);
                } else if (i == 5) {
                    vo.setType("XNA");
                    vo.setIcon(R.drawable.xna_icon);
                }
                list.add(vo);
            }
        }
        // Never null: keys matching no branch, such as "android", return the empty list created at
        // the start.
        return list;
    }

    /**
     * Looks up a playlist identifier for a topic title through a chain of case-insensitive
     * comparisons and returns it in a single-slot array. The first match wins and no later branch
     * is tried.
     */
    public static String[] getProgrammingPlayList(String prog) {
        // The slot stays null when no title matches, so callers must check the first element for
        // null rather than the array's length, which is always one.
        String[] playList = new String[1];
        if (prog.equalsIgnoreCase("Java Basics")) {
            playList[0] = "PLS1QulWo1RIbfTjQvTdj8Y6yyq4R7g-Al";
        } else if (prog.equalsIgnoreCase("Spring MVC")) {
            playList[0] = "PLBgMUB7xGcO31B2gBmy1igpZn6LK78-CJ";
        } else if (prog.equalsIgnoreCase("Structs 2")) {
            playList[0] = "PLaMw7dgA3-mg2AjtXbDBgIo5ungH8S8kg";
        } else if (prog.equalsIgnoreCase("Hibernate")) {
            playList[0] = "PL_5aB2ncz1K8swf-bMC6cQpfzF12VxpHt";
        } else if (prog.equalsIgnoreCase("Vaadin")) {
            playList[0] = "PLTgRMOcmRb3Ora9A1s7jvy2srvkuwL1nn";
        } else if (prog.equalsIgnoreCase("JSF")) {
            playList[0] = "PLEAQNNR8IlB4S8nNUlS0ArfgU1nXlhdRu";
        } else if (prog.equalsIgnoreCase("Grails")) {
            playList[0] = "PLMIXRBXuv8yaPUYMwlDRvUNf44LgCUunY";
        } else if (prog.equalsIgnoreCase("ANDROID")) {
            playList[0] = "PLS1QulWo1RIbb1cYyzZpLFCKvdYV_yJ-E";
        }  else if (prog.equalsIgnoreCase("IOS Basics")) {
            playList[0] = "PL2bpbV1ZZWXebKpNU4Ru9Y_Azfm3RbYo6";
        } else if (prog.equalsIgnoreCase("Objective C")) {
            playList[0] = "PL54515103C712A53D";
        } else if (prog.equalsIgnoreCase("Swift")) {
            playList[0] = "PLxwBNxx9j4PUpjCEVwjqFvNecNvQ6Dj6G";
        }  else if (prog.equalsIgnoreCase("PHP Basics")) {
            playList[0] = "PLfdtiltiRHWHjTPiFDRdTOPtSyYfz3iLW";
        } else if (prog.equalsIgnoreCase("Laravel")) {
            playList[0] = "PL3ZhWMazGi9IYymniZgqwnYuPFDvaEHJb";
        } else if (prog.equalsIgnoreCase("Symphony")) {
            playList[0] = "PLfvNoauo1FOQFRLiYOH50osRcy1xRp8lx";
        } else if (prog.equalsIgnoreCase("Code Igniter")) {
            playList[0] = "PLUpnKy5Si8zDouvZiUMHwSSyVrowJmH22";
        } else if (prog.equalsIgnoreCase("Yii 2")) {
            playList[0] = "PLRd0zhQj3CBmusDbBzFgg3H20VxLx2mkF";
        } else if (prog.equalsIgnoreCase("Cake PHP")) {
            playList[0] = "PLx9iruEMPyO2ISzuV6satByPPYpqInJSZ";
        } else if (prog.equalsIgnoreCase("Zend Framework")) {
            playList[0] = "PLi2WQkrSldDfP3c1SZCaxeY_dLEEH-DSu";
        }  else if (prog.equalsIgnoreCase("Fuel PHP")) {
            playList[0] = "PL2GMR7k4bG4SVikyrLzQqGCsm6oz9shjo";
        }  else if (prog.equalsIgnoreCase("Web Designing")) {
            playList[0] = "PLgGbWId6zgaWZkPFI4Sc9QXDmmOWa1v5F";
        } else if (prog.equalsIgnoreCase("Java Script")) {
            playList[0] = "PL46F0A159EC02DF82";
        } else if (prog.equalsIgnoreCase("Angular.Js")) {
            playList[0] = "PLYxzS__5yYQmX2bItSRCqwiQZn5dIL1gt";
        } else if (prog.equalsIgnoreCase("ReactJS")) {
            playList[0] = "PLoYCgNOIyGABj2GQSlDRjgvXtqfDxKm5b";
        }  else if (prog.equalsIgnoreCase("jQuery")) {
            playList[0] = "PLoYCgNOIyGABdI2V8I_SWo22tFpgh2s6_";
        } else if (prog.equalsIgnoreCase("Ember.js")) {
            playList[0] = "PL0nNJgE19Y-js_1XHA5QdEU1ed_ldOaks";
        } else if (prog.equalsIgnoreCase("C# basics")) {
            playList[0] = "PLS1QulWo1RIZrmdggzEKbhnfvCMHtT-sA";
        } else if (prog.equalsIgnoreCase(".Net Framework")) {
            playList[0] = "PLolXZ_FSzSVX53k7ErQGyVpyunGczvmdv";
        } else if (prog.equalsIgnoreCase("Asp.net")) {
            playList[0] = "PL6n9fhu94yhXQS_p1i-HLIftB9Y7Vnxlo";
        } else if (prog.equalsIgnoreCase("WPF")) {
            playList[0] = "PLS1QulWo1RIbTiFrgKi6CO5jVNDBNwHAG";
        } else if (prog.equalsIgnoreCase("WCF")) {
            playList[0] = "PL6n9fhu94yhVxEyaRMaMN_-qnDdNVGsL1";
        } else if (prog.equalsIgnoreCase("XNA")) {
            playList[0] = "PL667AC2BF84D85779";
        } else if (prog.equalsIgnoreCase("AWS")) {
            playList[0] = "PL9ooVrP1hQOFWxRJcGdCot7AgJu29SVV3";
        } else if (prog.equalsIgnoreCase("Python")) {
            playList[0] = "PL6gx4Cwl9DGAcbMi1sH6oAMk4JHw91mC_";
        }
        // The same one-element array is returned whether or not a branch assigned it, holding
        // either the matched identifier or null.
        return playList;
    }
}
