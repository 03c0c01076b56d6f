// Stand-in for the ResideMenu library, which no registry here serves: HomeFragment only declares a
// field of this type.
package com.special.ResideMenu;

public class ResideMenu {
}
