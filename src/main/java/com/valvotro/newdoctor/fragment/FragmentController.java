package com.valvotro.newdoctor.fragment;

/**
 * Controller for showing one of a set of fragments in a container. MainActivity only holds a
 * field of this type and never creates or calls one: its tabs are pages of a ViewPager fed by
 * FragmentFactory.
 */
public class FragmentController {
}
