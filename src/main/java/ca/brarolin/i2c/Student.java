package ca.brarolin.i2c;

import java.io.Serializable;

/**
 * A student with an id, a name and a GPA, which is 0.0 until set.
 */
public class Student implements Serializable {
	/**
	 * @param id
	 * @param name
	 */
	public Student( String id, String name ) {
		this.id = id;
		this.name = name;
	}

	/**
	 * @return the grade point average
	 */
	public double getGpa() {
		return gpa;
	}

	/**
	 * @param gpa the new grade point average
	 */
	public void setGpa( double gpa ) {
		this.gpa = gpa;
	}

	/**
	 * @return a string as in: Stu: 200105001 Ann GPA=3.50
	 */
	@Override
	public String toString() {
		return "Stu: " + id + " " + name + " GPA=" + IO.format( getGpa(), ".2" );
	}

	// private features of this class
	private String id;
	private String name;
	private double gpa = 0.0;

	private static final long serialVersionUID = 1L;
}
