package com.lorvevel.heyni.teacher.widget.wheel;

/**
 * Wheel adapter interface.
 */
public interface WheelAdapter {

	/** 
	 * Gets items count
	 * @return the count of wheel items
	 */
	public int getItemsCount();
	
	/**
	 * Gets a wheel item by index.
	 *
	 * @param index the item index
	 * @return the wheel item text or null
	 */
	public String getItem(int index);

    /**
     * the maximum length of item
     * @return the maximum length of item
     * */
    public int getMaximumLength();
}
