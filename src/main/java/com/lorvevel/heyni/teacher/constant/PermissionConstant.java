/*
 * Permission keys as string constants, each value identical to its field name, so a key read from
 * elsewhere can be matched by plain string equality.
 */
package com.lorvevel.heyni.teacher.constant;

public class PermissionConstant {

    /**
     * Values are case-sensitive lowercase keys; equals on a differently cased string will not
     * match.
     */
    public static final String create_order = "create_order";

    public static final String part_reclaim = "part_reclaim";

    public static final String assign_order = "assign_order";

    /**
     * The only value without underscores, so it must be written as one word.
     */
    public static final String waitacceptorder = "waitacceptorder";

    public static final String dispatch_order = "dispatch_order";

    public static final String check_service = "check_service";

    public static final String cancel_order = "cancel_order";

    public static final String worker_service = "worker_service";

    public static final String edit_order = "edit_order";

    public static final String handle_order = "handle_order";

    public static final String check_fee = "check_fee";

    public static final String contact_worker = "contact_worker";

    public static final String check_part = "check_part";

    public static final String delete_order = "delete_order";

    public static final String mark_order = "mark_order";

    public static final String complete_order = "complete_order";

    public static final String booking_time = "booking_time";
}
