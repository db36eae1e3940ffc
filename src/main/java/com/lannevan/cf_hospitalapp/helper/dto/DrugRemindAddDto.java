/*
 * Adds no members: a reminder request body with exactly the fields of DrugAddDto.RelationDtoBean.
 */
package com.lannevan.cf_hospitalapp.helper.dto;

public class DrugRemindAddDto extends DrugAddDto.RelationDtoBean {
}
